/*
 * Click handler that reserves a new media-store image entry, stores its address on the activity
 * and launches the camera for a result. It then closes the dialog that offered the choice.
 */
package privaza.android.wall;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

import privaza.android.baselib.service.CaughtExceptionTask;

class CaptureImageClickListener
		implements View.OnClickListener
{

	final WallAskNowActivity activity;
	final Dialog dialog;

	public void onClick(View view)
	{
		// The title is IMG_ plus a local yyyyMMdd_HHmmss time stamp, so two taps within the same
		// second produce the same title.
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.TITLE, "IMG_" + timeStamp + ".jpg");
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		try
		{
			// If the insert throws, imageUri is cleared, so no earlier photo's address is used.
			activity.imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		}
		catch (Exception exception)
		{
			new CaughtExceptionTask(activity, exception, activity.appId, activity.apiKey, activity.layoutId).execute(new String[0]);
			exception.printStackTrace();
			activity.imageUri = null;
		}
		// Only devices whose model name contains Nexus get the reserved address as the camera's
		// output target; on other devices no output address is passed.
		if (Build.MODEL.contains("Nexus"))
			intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.imageUri);
		// Request code 1888 lets the activity's result callback tell this capture apart from other
		// results; the dialog is dismissed only after the launch.
		activity.startActivityForResult(intent, 1888);
		dialog.dismiss();
	}

	CaptureImageClickListener(WallAskNowActivity wallAskNowActivity, Dialog dialog)
	{
		activity = wallAskNowActivity;
		this.dialog = dialog;
	}
}
