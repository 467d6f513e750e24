/*
 * Wraps a single Columns child in a ScrollView and rebuilds that child from the adapter. fill
 * removes every item view and adds one view per adapter position, and it runs again whenever the
 * adapter reports a change. Columns measures each item at the column width, lets the item choose
 * its own height, and places it under whichever column is shortest so far. onMeasure and onLayout
 * run the same placement, so measured heights and positions agree. Reaching the bottom edge while
 * scrolling is reported to the listener once per arrival.
 */
package privaza.android.gallery.customView;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ScrollView;

/**
 * A scrolling grid of two columns in which each item keeps its own height: every item goes under
 * the column that is shorter so far. Items are itemMargin apart. The view tells its
 * LoadMoreListener when it is scrolled to the end of its content.
 */
public class StaggeredGridView extends ScrollView {

    /**
     * This sets both the column width and how many column bottoms are tracked during placement.
     */
    private static final int COLUMN_COUNT = 2;

    private final Columns columns;
    private int itemMargin;
    private ListAdapter adapter;
    private LoadMoreListener loadMoreListener;
    /**
     * Whether the last scroll ended at the bottom. It stops the listener from being told again on
     * every scroll step while the view stays there.
     */
    private boolean atEnd;

    /**
     * Any change or invalidation rebuilds every item view from scratch.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }

        @Override
        public void onInvalidated() {
            fill();
        }
    };

    public StaggeredGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        columns = new Columns(context);
        // Columns is the scroll view's only child. WRAP_CONTENT lets it grow to the tallest
        // column's height, which gives the view something to scroll.
        addView(columns, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setItemMargin(int margin) {
        itemMargin = margin;
        // The margin affects both the column width and the gaps, so a new measure is needed.
        columns.requestLayout();
    }

    public void setAdapter(ListAdapter adapter) {
        // Detach from the old adapter first, so its changes stop rebuilding this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Also runs when the adapter is null, which empties the grid.
        fill();
    }

    public void setOnLoadmoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    private void fill() {
        // No views are recycled: every fill creates each item view again through getView.
        columns.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            columns.addView(adapter.getView(i, null, columns));
        }
        // Returns to the top after a rebuild, since the old scroll offset may not fit the new
        // content.
        scrollTo(0, 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Told once each time the end is reached, not again while the view stays there.
        boolean end = t + getHeight() - getPaddingBottom() >= columns.getHeight();
        // For a view 800 high with no bottom padding and columns 2000 high, end becomes true at a
        // scroll of 1200. Content shorter than the view cannot scroll, so the listener is never
        // told.
        if (end && !atEnd && loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
        // Updated on every scroll, so leaving the end and coming back tells the listener again.
        atEnd = end;
    }

    /** Lays the items out in the columns; the scroll view scrolls it. */
    private class Columns extends ViewGroup {

        Columns(Context context) {
            super(context);
        }

        private int columnWidth(int width) {
            // The width minus the gaps between columns, split evenly. For example, 720 wide with a
            // margin of 20 gives (720 - 20) / 2 = 350. A negative result becomes 0.
            return Math.max(0, (width - itemMargin * (COLUMN_COUNT - 1)) / COLUMN_COUNT);
        }

        /** The column of the shortest height in bottoms; the first on a tie. */
        private int shortest(int[] bottoms) {
            int column = 0;
            // Strict less-than keeps the first column on a tie, so when the columns are level the
            // left one fills first.
            for (int i = 1; i < bottoms.length; i++) {
                if (bottoms[i] < bottoms[column]) {
                    column = i;
                }
            }
            return column;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int childWidthSpec = MeasureSpec.makeMeasureSpec(columnWidth(width), MeasureSpec.EXACTLY);
            // UNSPECIFIED lets each item take its own height, such as STGVImageView's aspect-ratio
            // height.
            int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int[] bottoms = new int[COLUMN_COUNT];
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                child.measure(childWidthSpec, childHeightSpec);
                int column = shortest(bottoms);
                // The margin is added after every item, so each column's total ends with one
                // trailing margin.
                bottoms[column] += child.getMeasuredHeight() + itemMargin;
            }
            int height = 0;
            for (int bottom : bottoms) {
                height = Math.max(height, bottom);
            }
            // The measured height is that of the tallest column. For example, items of 300, 200
            // and 100 with a margin of 10 go left (310), right (210), then right again (320),
            // giving 320.
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int columnWidth = columnWidth(r - l);
            int[] bottoms = new int[COLUMN_COUNT];
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                int column = shortest(bottoms);
                // Column 1 starts one column width plus one margin from the left edge.
                int left = column * (columnWidth + itemMargin);
                // Uses the height from the last measure and repeats the measure pass's column
                // choices, so the positions match the measured total.
                child.layout(left, bottoms[column], left + columnWidth, bottoms[column] + child.getMeasuredHeight());
                bottoms[column] += child.getMeasuredHeight() + itemMargin;
            }
        }
    }
}
