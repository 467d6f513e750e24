/*
 * Wraps exactly one child, index 0, which GalleryBaseAdapter adds. The item takes the child's
 * measured size and puts it at its own top-left corner. The colour filter built by setSaturation
 * is applied when the children are drawn.
 */
package privaza.android.music.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds one item view of a FancyCoverFlow, at the item's own size, and draws it with the
 * saturation the cover flow gives it (1 = full colour, 0 = grey).
 */
public class CoverFlowItem extends ViewGroup {

    private final Paint paint = new Paint();
    private final ColorMatrix colorMatrix = new ColorMatrix();
    private float saturation = 1.0f;

    public CoverFlowItem(Context context) {
        super(context);
    }

    public void setSaturation(float saturation) {
        // The filter is rebuilt only when the value changes, so repeated calls with the same
        // saturation allocate nothing.
        if (saturation != this.saturation) {
            this.saturation = saturation;
            colorMatrix.setSaturation(saturation);
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(0);
        // An item with no child yet measures 0 by 0.
        if (child == null) {
            setMeasuredDimension(0, 0);
            return;
        }
        measureChild(child, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(child.getMeasuredWidth(), child.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = getChildAt(0);
        if (child != null) {
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // At full colour the children draw straight onto the canvas, with no offscreen layer.
        if (saturation == 1.0f) {
            super.dispatchDraw(canvas);
            return;
        }
        // The children draw into a layer that is composited through paint on restore, so its
        // saturation filter applies to everything drawn; at 0.5 each colour moves halfway toward
        // its grey.
        int count = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(count);
    }
}
