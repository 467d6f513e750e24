/*
 * ViewPager listener that, on each page selection, resets the caption scroll and shows that
 * image's caption; the scroll callbacks do nothing.
 */
package privaza.android.gallery;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;

class PageChangeListener implements ViewPager.OnPageChangeListener {

	final FullImagesShowActivity activity;

	PageChangeListener(FullImagesShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	// Shows the caption of the newly selected page
	@Override
	public void onPageSelected(int position) {
		activity.caption.scrollTo(0, 0);
		String caption = activity.images.get(position).getCaption();
		// Empty or null captions are set as they are; only non-empty ones pass through linkify.
		activity.caption.setText(TextUtils.isEmpty(caption) ? caption : activity.functions.linkify(caption));

	}

}
