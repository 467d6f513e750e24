/*
 * Focus listener that shows a hover background on an edit box while it is focused and the normal
 * background otherwise; it never reads the activity it holds.
 */
package privaza.android.wall;

import android.view.View;

class EditTextFocusListener
		implements View.OnFocusChangeListener
{

	final LetsTalkActivity activity;

	public void onFocusChange(View view, boolean hasFocus)
	{
		if (hasFocus)
			view.setBackgroundResource(DrawableIds.edittext_back_hover);
		else
			view.setBackgroundResource(DrawableIds.edittext_back);
	}

	EditTextFocusListener(LetsTalkActivity letsTalkActivity)
	{
		activity = letsTalkActivity;
	}
}
