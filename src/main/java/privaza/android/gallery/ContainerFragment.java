package privaza.android.gallery;

import android.support.v4.app.Fragment;

import privaza.android.baselib.BaseFragment;

public class ContainerFragment extends Fragment{

    public ContainerFragment(){}

    /**
     * final String fields set from literals are constants, which lets them serve as case labels
     * below.
     */
    final String firstKey = "8";
    final String secondKey = "17";
    final String thirdKey = "24";

    /**
     * Returns null for any other key. A null key throws NullPointerException at the switch.
     */
    public Fragment createFragment(String key) {
        BaseFragment fragment = null;
        switch (key) {
            case firstKey:
                fragment = new GalleryFragment();
                break;
            case secondKey:
                fragment = new FolderGalleryFragment();
                break;
            case thirdKey:
                fragment = new StaggeredGalleryFragment();
                break;
        }
        return fragment;
    }

    /**
     * fragment must be of the type matching key, or the cast throws ClassCastException. Unknown
     * keys give false.
     */
    public boolean hasFragmentContent(String key, Fragment fragment) {
        boolean hasContent = false;
        switch (key) {
            case firstKey:
                hasContent = ((GalleryFragment) fragment).handleBackPressed();
                break;
            case secondKey:
                hasContent = ((FolderGalleryFragment) fragment).handleBackPress();
                break;
            case thirdKey:
                hasContent = ((StaggeredGalleryFragment) fragment).handleBackPress();
                break;
        }
        return hasContent;
    }
}
