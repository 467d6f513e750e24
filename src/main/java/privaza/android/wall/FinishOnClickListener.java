/*
 * Dialog button listener that finishes the activity owned by the given write task when its button
 * is pressed.
 */
package privaza.android.wall;

import android.content.DialogInterface;

class FinishOnClickListener
		implements DialogInterface.OnClickListener
{

	final WriteWallTask task;

	public void onClick(DialogInterface dialog, int which)
	{
		task.activity.finish();
	}

	FinishOnClickListener(WriteWallTask writeWallTask)
	{
		task = writeWallTask;
	}
}
