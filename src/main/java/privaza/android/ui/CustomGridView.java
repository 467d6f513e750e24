package privaza.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

/**
 * GridView that, when its height is WRAP_CONTENT, measures to the height of all rows rather than
 * one row.
 */
public class CustomGridView extends GridView {
    public CustomGridView(Context context) {
        super(context);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /* When the height is WRAP_CONTENT the grid is measured tall enough
    to show all of its rows instead of scrolling. */ 
    @Override 
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        final ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Make HeightMeasureSpec with large height, but not UNSPECIFIED.
            int newHeightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                    MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, newHeightSpec);
        } else {
            // Fixed and MATCH_PARENT heights keep normal measuring, and the grid scrolls within
            // them.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


}
