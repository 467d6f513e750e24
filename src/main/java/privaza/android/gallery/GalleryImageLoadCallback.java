package privaza.android.gallery;

import android.view.View;
import android.widget.ProgressBar;

/**
 * Holds one cell's progress bar. a() hides it, while b() leaves it showing.
 */
class GalleryImageLoadCallback implements com.c.b.m {
    final GalleryImageAdapter adapter;
    final  ProgressBar progressBar;
    GalleryImageLoadCallback(GalleryImageAdapter galleryImageAdapter, ProgressBar progressBar) {
        this.adapter=galleryImageAdapter;
        this.progressBar=progressBar;
    }
    @Override
    public void a() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void b() {

    }
}
