/*
 * Spinner listener that stores the chosen position in the activity's selectedPosition; when
 * nothing is selected, the last stored position stays unchanged.
 */
package privaza.android.wall;

import android.view.View;
import android.widget.AdapterView;

class ItemSelectedListener
		implements AdapterView.OnItemSelectedListener
{
	final WallAskNowActivity activity;

	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		activity.selectedPosition = position;
	}

	public void onNothingSelected(AdapterView<?> parent)
	{
	}

	ItemSelectedListener(WallAskNowActivity wallAskNowActivity)
	{
		activity = wallAskNowActivity;
	}
}
