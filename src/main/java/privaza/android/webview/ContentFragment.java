package privaza.android.webview;

import android.support.v4.app.Fragment;

public class ContentFragment extends android.support.v4.app.Fragment {

    public ContentFragment() {

    }

    /**
     * featureName is ignored. The returned fragment carries no arguments, so they must be set
     * before it is shown.
     */
    public Fragment createFragment(String featureName) {
        return new WebViewFragment();
    }
}
