/*
 * Background task that posts the activity's wall entry and reports the outcome. onPreExecute shows
 * a non-cancellable spinner dialog stored on the activity, and writeWall calls the activity's
 * postWall off the main thread. handleWriteResponse then dismisses that dialog on the main thread
 * before reading the JSON reply. Error 0 sends an analytics event and shows a dialog whose Ok
 * button finishes the activity; error 1 shows the server's message through the activity.
 */
package privaza.android.wall;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONObject;

import privaza.android.baselib.service.AppState;
import privaza.android.baselib.service.CaughtExceptionTask;

class WriteWallTask extends AsyncTask {
	final WallAskNowActivity activity;
	
	protected Object doInBackground(Object[] params)
	{
		return writeWall();
	}

	protected void onPostExecute(Object obj)
	{
		handleWriteResponse((String)obj);
	}

	protected void onPreExecute()
	{
		super.onPreExecute();
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setMessage("Please wait...");
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		// The dialog cannot be cancelled, so it stays up until the reply handler dismisses it.
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
	}

	protected String writeWall(String... params)
	{
		String response = activity.postWall();
		Log.i("", "Response of WriteAwallAsyncTask" + response);
		return response;
	}

	protected void handleWriteResponse(String response)
	{
		super.onPostExecute(response);
		activity.progressDialog.dismiss();
		// A null reply skips everything after the dismiss. Other error codes show nothing, and a
		// reply missing error or message only triggers the exception report.
		if (response != null)
		{
			try
			{
				JSONObject json = new JSONObject(response);
				String error = json.getString("error");
				String message = json.getString("message");
				if (error.equals("0"))
				{
					activity.tracker.sendEvent(AppState.session.getGaTrackingId(),
							"wall_" + activity.getResources().getString(StringIds.analyticstxt_submit_click),
							activity.featureDetails.getString("feature_name"), 1);
					AlertDialog.Builder builder = new AlertDialog.Builder(activity);
					builder.setTitle("" + activity.appName);
					// This alert cannot be cancelled either, so Ok is the only way out, and it
					// always finishes the activity.
					builder.setCancelable(false);
					builder.setMessage(message);
					builder.setPositiveButton("Ok", new FinishOnClickListener(this));
					builder.create().show();
				} else
				if (error.equals("1"))
				{
					activity.showError(message);
				}
			}
			catch (Exception exception)
			{
				new CaughtExceptionTask(activity, exception, activity.appId, activity.apiKey, activity.layoutId).execute(new String[0]);
				exception.printStackTrace();
			}
		}
	}

	WriteWallTask(WallAskNowActivity wallAskNowActivity)
	{
		activity = wallAskNowActivity;
	}
}
