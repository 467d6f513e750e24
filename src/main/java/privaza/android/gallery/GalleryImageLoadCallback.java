package privaza.android.gallery;

import android.view.View;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;

/**
 * Holds one cell's progress bar. onSuccess() hides it, while onError() leaves it showing.
 */
class GalleryImageLoadCallback implements Callback {
    final GalleryImageAdapter adapter;
    final  ProgressBar progressBar;
    GalleryImageLoadCallback(GalleryImageAdapter galleryImageAdapter, ProgressBar progressBar) {
        this.adapter=galleryImageAdapter;
        this.progressBar=progressBar;
    }
    @Override
    public void onSuccess() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError() {

    }
}
