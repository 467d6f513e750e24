/*
 * Maps a layout id string to one of three gallery fragment types and forwards back presses to the
 * matching fragment's own handler. createFragment and hasFragmentContent switch on the same three
 * keys. An unknown key therefore gives a null fragment from one and false from the other.
 */
package privaza.android.gallery;

import android.support.v4.app.Fragment;

import privaza.android.baselib.BaseFragment;

public class ContainerFragment extends Fragment{

    public ContainerFragment(){}

    /**
     * These are constant final fields, so they can serve as string case labels. "8" selects
     * GalleryFragment, "17" FolderGalleryFragment and "24" StaggeredGalleryFragment.
     */
    final String galleryLayoutId = "8";
    final String folderGalleryLayoutId = "17";
    final String staggeredGalleryLayoutId = "24";

    /**
     * A null key throws NullPointerException from the string switch.
     */
    public Fragment createFragment(String key) {
        BaseFragment fragment = null;
        switch (key) {
            case galleryLayoutId:
                fragment = new GalleryFragment();
                break;
            case folderGalleryLayoutId:
                fragment = new FolderGalleryFragment();
                break;
            case staggeredGalleryLayoutId:
                fragment = new StaggeredGalleryFragment();
                break;
        }
        return fragment;
    }

    /**
     * The fragment must be the type created for the same key, otherwise the cast throws
     * ClassCastException. The result is that fragment's answer to the back press.
     */
    public boolean hasFragmentContent(String key, Fragment fragment) {
        boolean hasContent = false;
        switch (key) {
            case galleryLayoutId:
                hasContent = ((GalleryFragment) fragment).handleBackPressed();
                break;
            case folderGalleryLayoutId:
                hasContent = ((FolderGalleryFragment) fragment).handleBackPress();
                break;
            case staggeredGalleryLayoutId:
                hasContent = ((StaggeredGalleryFragment) fragment).handleBackPress();
                break;
        }
        return hasContent;
    }
}
