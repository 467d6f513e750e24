package privaza.android.music.customview;

//All states of sliding panel like EXPANDED, COLLAPSED and ANCHORED
enum PanelState {
	
    //panel is fully visible (value is 0)
	EXPANDED,
	
    //only body of panel is visible (value is 1)
	COLLAPSED,
	
  //panel is partially visible at anchor height (value is 2)
	ANCHORED
}
