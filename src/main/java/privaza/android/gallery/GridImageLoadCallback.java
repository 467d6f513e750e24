package privaza.android.gallery;

import android.view.View;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;

/**
 * Holds one cell's progress bar. onSuccess() hides it, while onError() leaves it visible.
 */
class GridImageLoadCallback implements Callback {
    final  ProgressBar progressBar;
    final GridImageAdapter adapter;
    GridImageLoadCallback(GridImageAdapter gridImageAdapter, ProgressBar progressBar) {
        this.adapter=gridImageAdapter;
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
