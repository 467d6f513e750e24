/*
 * Returns a new AboutUsFragment only for layout id "5"; any other id gives null, and null throws.
 */
package privaza.android.aboutus;

import android.support.v4.app.Fragment;

public class AboutUsHostFragment extends Fragment {

	final String layoutKey = "5";

	public Fragment createFragment(String layoutId) {
		Fragment fragment = null;
		switch (layoutId) {
		case layoutKey:
			fragment = new AboutUsFragment();

			break;

		default:
			break;
		}
		return fragment;
	}

}
