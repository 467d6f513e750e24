/*
 * Maps a tab key to a new fragment. "22" gives Audio1Fragment, "26" gives AudioListFragment, and
 * any other key gives null.
 */
package privaza.android.music;

import android.support.v4.app.Fragment;

import privaza.android.baselib.BaseFragment;

public class MusicTabFragment extends Fragment{

	final String firstTabKey = "22";
	final String secondTabKey = "26";
	public MusicTabFragment() {
	}

	public Fragment createFragment(String tabKey) {
		BaseFragment fragment = null;
		// The keys are constant Strings, so they can serve as case labels, which compare with
		// equals. A null tabKey throws NullPointerException.
		switch(tabKey)
		{
		case firstTabKey:
			fragment = new Audio1Fragment();
			break;
		case secondTabKey:
			fragment = new AudioListFragment();
			break;
		default:
			break;
		}
		return fragment;
	}
	
}
