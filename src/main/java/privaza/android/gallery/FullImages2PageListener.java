package privaza.android.gallery;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.facebook.share.widget.LikeView;

import privaza.android.baselib.service.PlobalFunctions;

/**
 * Keeps the caption and the like target in step with the shown image, using i as an index into
 * images.
 */
class FullImages2PageListener implements ViewPager.OnPageChangeListener {

    final FullImages2ShowActivity activity;

    FullImages2PageListener(FullImages2ShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int i) {
        // Scrolls back to the top because the caption scrolls. Unlike bindImages, an empty caption
        // replaces the old text.
        activity.caption.scrollTo(0, 0);
        String caption = activity.images.get(i).getCaption();
        activity.caption.setText(TextUtils.isEmpty(caption) ? caption : PlobalFunctions.getInstance(activity).linkify(caption));
        activity.likeView.setObjectIdAndType(
                activity.images.get(i).getUrl(),
                LikeView.ObjectType.OPEN_GRAPH);
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

}
