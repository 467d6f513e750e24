package privaza.android.video;

import android.support.v4.app.Fragment;

public class VideoFragmentFactory extends Fragment {
    final String fragmentId = "23";

    public VideoFragmentFactory() {
    }

    public Fragment createFragment(String layoutId) {
        // A switch on a String throws NullPointerException when layoutId is null.
        switch (layoutId) {
            case "23":
                return null;
            default:
                return null;
        }
    }
}
