package privaza.android.webview;

import android.support.v4.app.Fragment;

public class ContentFragment extends Fragment {

    public ContentFragment() {

    }

    /**
     * layoutId is ignored. The returned fragment carries no arguments, so they must be set before
     * it is shown.
     */
    public Fragment createFragment(String layoutId) {
        return new WebViewFragment();
    }
}
