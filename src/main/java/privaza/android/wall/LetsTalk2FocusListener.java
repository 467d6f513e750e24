/*
 * Swaps an edit field's background in LetsTalkActivity2 between the hover drawable while it has
 * focus and the plain one otherwise.
 */
package privaza.android.wall;

import android.view.View;

class LetsTalk2FocusListener
		implements View.OnFocusChangeListener
{

	final LetsTalkActivity2 activity;

	public void onFocusChange(View view, boolean hasFocus)
	{
		if (hasFocus)
			view.setBackgroundResource(DrawableIds.edittext_back_hover);
		else
			view.setBackgroundResource(DrawableIds.edittext_back);
	}

	LetsTalk2FocusListener(LetsTalkActivity2 letsTalkActivity2)
	{
		activity = letsTalkActivity2;
	}
}
