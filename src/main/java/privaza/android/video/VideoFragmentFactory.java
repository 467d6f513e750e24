package privaza.android.video;

import android.support.v4.app.Fragment;

public class VideoFragmentFactory extends Fragment {
    final String fragmentId = "23";

    public VideoFragmentFactory() {
    }

    public Fragment createFragment(String str) {
        // A switch on a String throws NullPointerException when str is null.
        switch (str) {
            case "23":
                return null;
            default:
                return null;
        }
    }
}
