/*
 * Click listener that makes whatever view it is attached to act like the back key of the given
 * activity.
 */
package privaza.android.wall;

import android.view.View;

class BackClickListener
		implements View.OnClickListener
{

	final WallAskNowActivity activity;

	public void onClick(View view)
	{
		activity.onBackPressed();
	}

	BackClickListener(WallAskNowActivity wallAskNowActivity)
	{
		activity = wallAskNowActivity;
	}
}
