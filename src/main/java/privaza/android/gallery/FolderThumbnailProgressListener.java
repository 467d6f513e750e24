package privaza.android.gallery;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

/**
 * Progress of a folder thumbnail in StaggeredGalleryFragment. The callback takes no action.
 */
class FolderThumbnailProgressListener implements ImageLoadingProgressListener {

    final StaggeredGalleryFragment fragment;

    FolderThumbnailProgressListener(StaggeredGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
    }
}
