package privaza.android.ui;

import android.support.v4.view.dj;

/**
 * Page listener for the full-image pager. All three callbacks are empty, so paging triggers
 * nothing here.
 */
class PageChangeListener implements dj {

    final FullImageActivity activity;

    PageChangeListener(FullImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int scrollState) {

    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void b(int position) {

    }

}
