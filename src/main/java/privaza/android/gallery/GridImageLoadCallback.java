package privaza.android.gallery;

import android.view.View;
import android.widget.ProgressBar;

/**
 * Holds one cell's progress bar. a() hides it, while b() leaves it visible.
 */
class GridImageLoadCallback implements com.c.b.m {
    final  ProgressBar progressBar;
    final GridImageAdapter adapter;
    GridImageLoadCallback(GridImageAdapter gridImageAdapter, ProgressBar progressBar) {
        this.adapter=gridImageAdapter;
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
