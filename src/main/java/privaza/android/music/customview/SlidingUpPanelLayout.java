/*
 * onMeasure makes child index 1 the panel and makes the other children panelHeight shorter.
 * onLayout places the panel from slideOffset and sets slideRange, the number of pixels the panel
 * travels. onInterceptTouchEvent decides for each gesture whether the ViewDragHelper may take it.
 * The helper's callback reports each new top to onPanelDragged and calls the dispatch methods, and
 * computeScroll runs the settle animation frame by frame. Calls made before the first layout only
 * record state, which onLayout then applies.
 */
package privaza.android.music.customview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Two children: the first is the main content, the second the panel that slides up over it. The
 * collapsed panel shows its top panelHeight pixels at the bottom of the layout; the expanded panel
 * covers the layout. slideOffset is 0 when expanded and 1 when collapsed; PanelDragCallback moves
 * the panel while it is dragged and settles it.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    private static final int DEFAULT_PANEL_HEIGHT_DP = 68;
    /**
     * At density 2 this is 800 px/s, the slowest release the helper treats as a fling.
     */
    private static final int MIN_FLING_VELOCITY_DP = 400;

    int panelHeight;
    /**
     * When false, every position formula is mirrored, so the panel sits at the top and offsets
     * count downward.
     */
    boolean isSlidingUp = true;
    View slideableView;
    /** Where a drag may start; null means the whole panel. */
    private View dragView;
    private boolean dragViewTouchEvents;
    PanelState slideState = PanelState.COLLAPSED;
    /**
     * Starts collapsed, matching slideState, until the first layout or a drag changes it.
     */
    float slideOffset = 1.0f;
    /**
     * Set only in onLayout, as the panel height minus panelHeight; e.g. 1000 - 136 = 864.
     */
    int slideRange;
    /**
     * Offset given to an ANCHORED panel on first layout; 0 would be the same as expanded.
     */
    float anchorPoint = 0.0f;
    /**
     * Set when a gesture is handed to the children; it stays set until the next ACTION_DOWN.
     */
    boolean isUnableToDrag;
    private float initialMotionX;
    private float initialMotionY;
    /**
     * True until a layout has placed the children; collapsePanel and onLayout check it.
     */
    private boolean firstLayout = true;
    private PanelSlideListener panelSlideListener;
    final ViewDragHelper dragHelper;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds dp to pixels; at density 2, 68 * 2 + 0.5 = 136.5, so 136.
        panelHeight = (int) (DEFAULT_PANEL_HEIGHT_DP * density + 0.5f);
        // A sensitivity of 0.5 doubles the helper's touch slop, so a drag needs a longer move
        // before it starts.
        dragHelper = ViewDragHelper.create(this, 0.5f, new PanelDragCallback(this));
        dragHelper.setMinVelocity(MIN_FLING_VELOCITY_DP * density);
    }

    public void setPanelSlideListener(PanelSlideListener listener) {
        panelSlideListener = listener;
    }

    public void setDragView(View dragView) {
        this.dragView = dragView;
    }

    /** With true, the drag view's children still get taps and sideways moves. */
    public void setEnableDragViewTouchEvents(boolean enabled) {
        dragViewTouchEvents = enabled;
    }

    public boolean isPanelExpanded() {
        return slideState == PanelState.EXPANDED;
    }

    public void collapsePanel() {
        // Before the first layout there is no position to animate from, so only the state is
        // stored and onLayout places the panel.
        if (firstLayout) {
            slideState = PanelState.COLLAPSED;
            slideOffset = 1.0f;
        } else {
            smoothSlideTo(1.0f);
        }
    }

    private void smoothSlideTo(float offset) {
        if (slideableView == null) {
            return;
        }
        // Offset 1 with slidingTop 0 and slideRange 864 gives top 864, so only the top 136 px of
        // the panel show.
        int top = isSlidingUp ? getSlidingTop() + (int) (offset * slideRange)
                : getSlidingTop() - (int) (offset * slideRange);
        // True means a settle started; children hidden by updateObscuredViewVisibility are shown
        // again so they are visible as the panel moves off them.
        if (dragHelper.smoothSlideViewTo(slideableView, slideableView.getLeft(), top)) {
            setAllChildrenVisible();
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /** The panel's top when it is expanded. */
    int getSlidingTop() {
        if (slideableView == null) {
            return getMeasuredHeight() - getPaddingBottom();
        }
        // A panel as tall as the layout, 1000 px with no padding, is expanded at top 0.
        return isSlidingUp ? getMeasuredHeight() - getPaddingBottom() - slideableView.getMeasuredHeight()
                : getPaddingTop();
    }

    void onPanelDragged(int newTop) {
        int topBound = getSlidingTop();
        // With slidingTop 0 and slideRange 864, a drag to top 432 gives an offset of 0.5.
        slideOffset = isSlidingUp ? (float) (newTop - topBound) / slideRange
                : (float) (topBound - newTop) / slideRange;
        if (panelSlideListener != null) {
            panelSlideListener.onPanelSlide(slideableView, slideOffset);
        }
    }

    void dispatchOnPanelExpanded(View panel) {
        if (panelSlideListener != null) {
            panelSlideListener.onPanelExpanded(panel);
        }
    }

    void dispatchOnPanelCollapsed(View panel) {
        if (panelSlideListener != null) {
            panelSlideListener.onPanelCollapsed(panel);
        }
    }

    void dispatchOnPanelAnchored(View panel) {
        if (panelSlideListener != null) {
            panelSlideListener.onPanelAnchored(panel);
        }
    }

    /** Hides the main content while an opaque panel covers all of it. */
    void updateObscuredViewVisibility() {
        if (getChildCount() < 2 || slideableView == null) {
            return;
        }
        View main = getChildAt(0);
        Drawable background = slideableView.getBackground();
        // Only an opaque panel background that spans main's full top to bottom hides it; e.g. a
        // panel at 0..1000 over main at 0..864.
        boolean covered = background != null && background.getOpacity() == PixelFormat.OPAQUE
                && slideableView.getTop() <= main.getTop() && slideableView.getBottom() >= main.getBottom();
        main.setVisibility(covered ? INVISIBLE : VISIBLE);
    }

    void setAllChildrenVisible() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == INVISIBLE) {
                child.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reattaching resets this, so the next layout places the panel again from slideState.
        firstLayout = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int layoutWidth = width - getPaddingLeft() - getPaddingRight();
        int layoutHeight = height - getPaddingTop() - getPaddingBottom();
        // Cleared first so the view found during this pass replaces any earlier one.
        slideableView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            SlidingPanelLayoutParams lp = (SlidingPanelLayoutParams) child.getLayoutParams();
            int childHeight = layoutHeight;
            // Set before the GONE check, so a hidden second child is still the slideable view.
            lp.slideable = i == 1;
            if (lp.slideable) {
                slideableView = child;
            } else {
                // Other children lose panelHeight, so the main content ends above the collapsed
                // panel's strip; e.g. 1000 - 136 = 864.
                childHeight -= panelHeight;
            }
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(childSpec(lp.width, layoutWidth), childSpec(lp.height, childHeight));
        }
        setMeasuredDimension(width, height);
    }

    private static int childSpec(int size, int available) {
        // WRAP_CONTENT may use up to the space left, MATCH_PARENT gets all of it exactly, and an
        // explicit size is used as given even if it is larger.
        if (size == LayoutParams.WRAP_CONTENT) {
            return MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(size == LayoutParams.MATCH_PARENT ? available : size, MeasureSpec.EXACTLY);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int slidingTop = getSlidingTop();
        if (firstLayout) {
            // Only on the first layout is the offset taken from slideState; later layouts keep the
            // offset a drag left.
            slideOffset = slideState == PanelState.EXPANDED ? 0.0f
                    : slideState == PanelState.ANCHORED ? anchorPoint : 1.0f;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            SlidingPanelLayoutParams lp = (SlidingPanelLayoutParams) child.getLayoutParams();
            int childHeight = child.getMeasuredHeight();
            int childTop;
            if (lp.slideable) {
                slideRange = childHeight - panelHeight;
                childTop = isSlidingUp ? slidingTop + (int) (slideRange * slideOffset)
                        : slidingTop - (int) (slideRange * slideOffset);
            } else {
                // When sliding up, the main content starts at the top padding and the panel strip
                // lies below it.
                childTop = isSlidingUp ? getPaddingTop() : getPaddingTop() + panelHeight;
            }
            child.layout(getPaddingLeft(), childTop, getPaddingLeft() + child.getMeasuredWidth(), childTop + childHeight);
        }
        if (firstLayout) {
            // Called only here; after the first layout, visibility changes come from the drag
            // callback and smoothSlideTo.
            updateObscuredViewVisibility();
        }
        firstLayout = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Once a gesture is given up, every later event of it, up to the next ACTION_DOWN, is left
        // to the children.
        if (slideableView == null || !isEnabled() || (isUnableToDrag && action != MotionEvent.ACTION_DOWN)) {
            dragHelper.cancel();
            return super.onInterceptTouchEvent(ev);
        }
        // The gesture has ended; the helper state is cleared so the next ACTION_DOWN starts fresh.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            dragHelper.cancel();
            return false;
        }
        float x = ev.getX();
        float y = ev.getY();
        boolean interceptTap = false;
        if (action == MotionEvent.ACTION_DOWN) {
            isUnableToDrag = false;
            initialMotionX = x;
            initialMotionY = y;
            // When drag-view touches are off, a down on the drag view is taken at once, so its
            // children never get the tap.
            interceptTap = !dragViewTouchEvents && isDragViewUnder((int) x, (int) y);
        } else if (action == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(x - initialMotionX);
            float dy = Math.abs(y - initialMotionY);
            int slop = dragHelper.getTouchSlop();
            if (dragViewTouchEvents && dx > slop && dy < slop) {
                // a sideways move stays with the children (the cover flow)
                return super.onInterceptTouchEvent(ev);
            }
            // With a slop of 16, a move of dx 40, dy 20 gives up the gesture, while dx 10, dy 30
            // stays with the helper; a gesture that began outside the drag view is always given
            // up.
            if ((dy > slop && dx > dy) || !isDragViewUnder((int) initialMotionX, (int) initialMotionY)) {
                dragHelper.cancel();
                isUnableToDrag = true;
                return false;
            }
        }
        // Returns true once the helper has captured the panel or the down was taken as a tap.
        return dragHelper.shouldInterceptTouchEvent(ev) || interceptTap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (slideableView == null || !isEnabled()) {
            return super.onTouchEvent(ev);
        }
        // Returning true keeps the rest of the gesture coming here for the helper.
        dragHelper.processTouchEvent(ev);
        return true;
    }

    private boolean isDragViewUnder(int x, int y) {
        View view = dragView != null ? dragView : slideableView;
        if (view == null) {
            return false;
        }
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        int[] location = new int[2];
        getLocationOnScreen(location);
        // Touch coordinates are local to this layout, so both sides are converted to screen space;
        // that lets dragView be any descendant. E.g. a layout at screen y 100 with a touch at y 50
        // gives 150.
        int screenX = location[0] + x;
        int screenY = location[1] + y;
        return screenX >= viewLocation[0] && screenX < viewLocation[0] + view.getWidth()
                && screenY >= viewLocation[1] && screenY < viewLocation[1] + view.getHeight();
    }

    @Override
    public void computeScroll() {
        // Moves the settle started by smoothSlideTo or by a release one step, and asks for another
        // frame until it finishes.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new SlidingPanelLayoutParams();
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new SlidingPanelLayoutParams((MarginLayoutParams) p)
                : new SlidingPanelLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // onMeasure and onLayout cast every child's params to SlidingPanelLayoutParams, so other
        // params fail this check and are converted.
        return p instanceof SlidingPanelLayoutParams && super.checkLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new SlidingPanelLayoutParams(getContext(), attrs);
    }
}
