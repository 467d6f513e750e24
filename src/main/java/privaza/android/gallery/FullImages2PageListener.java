package privaza.android.gallery;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.facebook.share.widget.LikeView;

import privaza.android.baselib.service.PlobalFunctions;

/**
 * Keeps the caption and the like target in step with the shown image, using the page's position
 * as an index into images.
 */
class FullImages2PageListener implements ViewPager.OnPageChangeListener {

    final FullImages2ShowActivity activity;

    FullImages2PageListener(FullImages2ShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Scrolls back to the top because the caption scrolls. Unlike bindImages, an empty caption
        // replaces the old text.
        activity.caption.scrollTo(0, 0);
        String caption = activity.images.get(position).getCaption();
        activity.caption.setText(TextUtils.isEmpty(caption) ? caption : PlobalFunctions.getInstance(activity).linkify(caption));
        activity.likeView.setObjectIdAndType(
                activity.images.get(position).getUrl(),
                LikeView.ObjectType.OPEN_GRAPH);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
