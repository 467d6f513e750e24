package privaza.android.music.customview;

import android.view.View;

public interface PanelSlideListener {
	/**
	 * slideOffset uses the layout's scale, where 0 is the expanded position.
	 */
	public void onPanelSlide(View panel, float slideOffset);
    
    //At the moment of panel is in expand state or not
    //@param panel
    public void onPanelExpanded(View panel);
    
  //At the moment of panel is in collapse state or not
  //@param panel
    public void onPanelCollapsed(View panel);
    
  //At the moment of panel is in ancored state or not
  //@param panel
    public void onPanelAnchored(View panel);
}
