package privaza.android.wall;

import android.content.DialogInterface;

class FinishOnClickListener
		implements android.content.DialogInterface.OnClickListener
{

	final WriteWallTask task;

	/**
	 * Closes the posting activity once the success dialog is acknowledged.
	 */
	public void onClick(DialogInterface dialoginterface, int i)
	{
		task.activity.finish();
	}

	FinishOnClickListener(WriteWallTask writewalltask)
	{
		 super();
		 task = writewalltask;
	}
}
