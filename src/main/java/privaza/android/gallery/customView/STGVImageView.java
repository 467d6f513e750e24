package privaza.android.gallery.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that takes the width it is given and a height that keeps the aspect ratio of the
 * loaded image, whose size goes into imageWidth and imageHeight. Before that it measures as a
 * plain ImageView.
 */
public class STGVImageView extends ImageView {

    public int imageWidth;
    public int imageHeight;

    public STGVImageView(Context context) {
        super(context);
    }

    public STGVImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (imageWidth <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, (int) ((long) width * imageHeight / imageWidth));
    }
}
