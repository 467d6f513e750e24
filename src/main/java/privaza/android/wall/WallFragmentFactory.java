/*
 * Maps a layout key string to a new wall fragment of the matching type.
 */
package privaza.android.wall;

import android.support.v4.app.Fragment;

import privaza.android.baselib.BaseFragment;

public class WallFragmentFactory extends Fragment {

	final String wallListKey = "12";
	final String wallFeatureKey = "14";
	final String wall2Key = "27";
	
	public Fragment createFragment(String key) {

		BaseFragment fragment = null;

		// The case labels compile because the keys are final fields holding constant strings. An
		// unknown key returns null, and a null key throws NullPointerException in the switch.
		switch (key) {
			case wallListKey:
				fragment = new WallFragment();
				break;
			case wallFeatureKey:
				fragment = new WallFragment2();
				break;
			case wall2Key:
				fragment = new Wall2Fragment();
				break;
		}

		return fragment;
	}

}
