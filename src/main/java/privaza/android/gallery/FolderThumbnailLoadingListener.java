package privaza.android.gallery;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Loading callbacks of a folder thumbnail in StaggeredGalleryFragment. The loader shows the
 * thumbnail itself, so none of them does anything.
 */
class FolderThumbnailLoadingListener extends SimpleImageLoadingListener {

    final StaggeredGalleryFragment fragment;

    FolderThumbnailLoadingListener(StaggeredGalleryFragment fragment) {
        this.fragment = fragment;
    }
}
