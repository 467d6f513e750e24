package privaza.android.gallery;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

/**
 * Tied to one StaggeredImageAdapter adapter. The callback takes no action on current or total.
 */
class ImageProgressListener implements ImageLoadingProgressListener {

    final StaggeredImageAdapter adapter;

    ImageProgressListener(StaggeredImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {

    }

}
