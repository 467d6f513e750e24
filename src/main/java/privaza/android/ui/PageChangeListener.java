/*
 * Receives page selection, scroll and scroll-state callbacks from the FullImageActivity pager and
 * keeps that activity. None of the callbacks has a body, so a page change affects nothing outside
 * the pager.
 */
package privaza.android.ui;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    final FullImageActivity activity;

    PageChangeListener(FullImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int scrollState) {

    }

}
