package privaza.android.wall;

import android.view.View;
import android.widget.AdapterView;

class ItemSelectedListener
		implements AdapterView.OnItemSelectedListener
{
	final WallAskNowActivity activity;

	public void onItemSelected(AdapterView<?> adapterview, View view, int i, long l)
	{
		// Stores the chosen position on the activity. Clearing the selection keeps the last stored
		// position.
		activity.selectedPosition = i;
	}

	public void onNothingSelected(AdapterView<?> adapterview)
	{
	}

	ItemSelectedListener(WallAskNowActivity wallasknowactivity)
	{
		 super();
		 activity = wallasknowactivity;
	}
}
