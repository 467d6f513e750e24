package privaza.android.music.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

//SlidingPanelLayoutParams extends MarginLayoutParams class
public class SlidingPanelLayoutParams extends android.view.ViewGroup.MarginLayoutParams {
	
	/**
	 * This is a single-attribute array, as obtainStyledAttributes expects.
	 */
	private static final int[] LAYOUT_WEIGHT_ATTRS = { android.R.attr.layout_weight };
	/**
	 * PanelDragCallback reads this flag to decide whether a child may be captured for dragging.
	 */
	boolean slideable;
	boolean anchored;
		

	public SlidingPanelLayoutParams() {
		// By default the child fills the parent in both dimensions.
		super(FILL_PARENT, FILL_PARENT);
	}
	
	// MarginLayoutParams constructor taking MarginLayoutParams as parameter
	public SlidingPanelLayoutParams(android.view.ViewGroup.MarginLayoutParams source) {
		super(source);
	}

	// LayoutParams constructor taking LayoutParams as parameter
	public SlidingPanelLayoutParams(ViewGroup.LayoutParams source) {
		super(source);
	}
	
	//obtains the layout_weight attribute from the given attribute set and recycles it without reading a value
	//@param attrs from XML layout file
	public SlidingPanelLayoutParams(Context c, AttributeSet attrs) {
		super(c, attrs);

		TypedArray t = c.obtainStyledAttributes(attrs, LAYOUT_WEIGHT_ATTRS);
		t.recycle();
	}
}
