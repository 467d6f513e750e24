package privaza.android.music.customview;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

//Drag callback of SlidingUpPanelLayout
class PanelDragCallback extends ViewDragHelper.Callback {
	
	/**
	 * The owning layout. Every callback reads and writes its fields directly.
	 */
	final SlidingUpPanelLayout panel;

	PanelDragCallback(SlidingUpPanelLayout panel) {
		super();
		this.panel = panel;
	}

	//tryCaptureView()
	//This callback is invoked when tracking of a pointer should officially begin.
	//Return true if this pointer should actually be tracked.
	//@param child Child view under a pointer being tracked
	//@param pointerId ID of the pointer that is trying to drag this view
	//@return true if dragging of this view is allowed to proceed, false otherwise
	@Override
	public boolean tryCaptureView(View child, int pointerId) {
		if (panel.isUnableToDrag)
			return false;
		// The child must carry SlidingPanelLayoutParams or this cast throws; children not marked
		// slideable are never captured.
		return ((SlidingPanelLayoutParams) child.getLayoutParams()).slideable;

	}
	//onViewDragStateChanged()
	//called when new state of the dragview becomes idle, dragging or settling
	//@param state The new state being observed. Will be one of STATE_IDLE, STATE_DRAGGING or STATE_SETTLING.
	@Override
	public void onViewDragStateChanged(int state) {
		// This is truncated to whole pixels, so the anchored test below compares against the
		// rounded value: anchorPoint 0.3 and slideRange 501 give 150, and 150/501 is about 0.2994.
		int anchorHeight = (int) (panel.anchorPoint * panel.slideRange);
		if (panel.dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {

			if (panel.slideOffset == 0.f) {

				// Listeners fire only when the state changes. slideState is set after dispatch, so
				// during the callback they still see the old state.
				if (panel.slideState != PanelState.EXPANDED) {
					panel.updateObscuredViewVisibility();
					panel.dispatchOnPanelExpanded(panel.slideableView);
					panel.slideState = PanelState.EXPANDED;
				}
			} else if (panel.slideOffset == (float) anchorHeight / panel.slideRange) {
				if (panel.slideState != PanelState.ANCHORED) {
					panel.updateObscuredViewVisibility();
					panel.dispatchOnPanelAnchored(panel.slideableView);
					panel.slideState = PanelState.ANCHORED;
				}
			} else if (panel.slideState != PanelState.COLLAPSED) {
				panel.dispatchOnPanelCollapsed(panel.slideableView);
				panel.slideState = PanelState.COLLAPSED;
			}
		}
	}

	@Override
	public void onViewCaptured(View child, int pointerId) {
		panel.setAllChildrenVisible();
	}

	@Override
	public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
		panel.onPanelDragged(top);
		panel.invalidate();
	}
	
	//onViewReleased()
	//called when captured view is released or not
	//@param releasedChild The captured child view now being released
	//@param xvel X velocity of the pointer as it left the screen in pixels per second.
	//@param yvel Y velocity of the pointer as it left the screen in pixels per second.
	@Override
	public void onViewReleased(View releasedChild, float xvel, float yvel) {
		int top;
		if (panel.isSlidingUp)
			top = panel.getSlidingTop();
		else
			top = panel.getSlidingTop() - panel.slideRange;

		if (panel.anchorPoint != 0.0f) {
			float anchorPoint;
			if (panel.isSlidingUp) {
				// Both branches give the same truncated fraction because the panelHeight terms
				// cancel.
				int anchoredTop = (int) (panel.anchorPoint * panel.slideRange);
				anchorPoint = (float) anchoredTop / panel.slideRange;
			} else {
				int anchoredTop = panel.panelHeight
						- (int) (panel.anchorPoint * panel.slideRange);
				anchorPoint = (float) (panel.panelHeight - anchoredTop)
						/ panel.slideRange;

			}

			// A positive yvel always goes the full range. At rest with anchor 0.5, an offset of
			// 0.75 or more goes the full range, 0.25 up to 0.75 stops at the anchor, and below
			// 0.25 stays at the base top. A negative yvel also keeps the base top.
			if (yvel > 0
					|| (yvel == 0 && panel.slideOffset >= (1.f + anchorPoint) / 2)) {
				top += panel.slideRange;
			} else if (yvel == 0 && panel.slideOffset < (1.f + anchorPoint) / 2
					&& panel.slideOffset >= anchorPoint / 2) {
				// The compound assignment truncates the float product, so 401 × 0.5 = 200.5 adds
				// 200.
				top += panel.slideRange * panel.anchorPoint;

			}

		} else if (yvel > 0 || (yvel == 0 && panel.slideOffset > .5f))
			top += panel.slideRange;	
		
		panel.dragHelper.settleCapturedViewAt(releasedChild.getLeft(), top);
		panel.invalidate();

	}
	
	//getViewVerticalDragRange()
	//Get the maximum distance that the given child view should be allowed to drag
		//Used by a gesture recognition system to determine if motions begin
		//a drag or not.
	@Override
	public int getViewVerticalDragRange(View child) {
		return panel.slideRange;
	}
	
	//clampViewPositionVertical()
	//Called to allow the callback to return a new vertical position for the captured view
	//@param child The child view being dragged.
	//@param top The new vertical position for the captured child view requested by the drag operation.
	//@param dy The amount of vertical change in position from the previous captured child position.
	//@return The new vertical position that should be applied to the captured child.
	@Override
	public int clampViewPositionVertical(View child, int top, int dy) {
		int topBound;
		int bottomBound;
		if (panel.isSlidingUp) {
			topBound = panel.getSlidingTop();
			bottomBound = topBound + panel.slideRange;
		} else {
			bottomBound = panel.getPaddingTop();
			topBound = bottomBound - panel.slideRange;

		}
		// This clamps top to the slide range. For example, paddingTop 0 and slideRange 300 allow
		// only -300 to 0 when not sliding up.
		return Math.min(Math.max(top, topBound), bottomBound);
	}
}
