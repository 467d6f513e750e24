/*
 * Posts one uncaught-exception report on a background thread, then decides on the main thread
 * whether to retry or restart the app. The caller passes the cause, device info and firmware as a
 * three-string array. sendReport gets the base URL from the "BaseUrlPreference" preferences and
 * the app name, id, api key and version code through the receiver. handleResponse treats a JSON
 * reply whose "error" is "0" as success, then starts SplashActivity and kills the process. Any
 * other outcome runs a fresh task with the same data, up to three attempts. The receiver's
 * context, appInfo and requestSender must be set before execute.
 */
package com.cysatra.kanche.background;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.cysatra.kanche.R;
import com.cysatra.kanche.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class ExceptionReportTask extends AsyncTask {
	/**
	 * Shared by every retry, which passes the same receiver on. It supplies the context, the HTTP
	 * helper and the version info.
	 */
	final UncaughtExceptionRecevier receiver;

	/**
	 * These three hold the values taken from params in sendReport, so handleResponse can resend
	 * exactly the same report.
	 */
	String deviceInfo;

	String firmware;

	String causeOfError;

	/** This report's attempt; a failed one is sent again until the third. */
	int attempt = 1;

	public ExceptionReportTask(UncaughtExceptionRecevier receiver) {
		super();

		this.receiver = receiver;
		deviceInfo = "";
		firmware = "";
		causeOfError = "";
	}

	@Override
	protected Object doInBackground(Object[] params) {
		// This cast succeeds because callers pass a String[] to execute, which becomes the varargs
		// array itself. Passing three separate strings would create an Object[] and throw
		// ClassCastException.
		return sendReport((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		// The result is the raw response string from sendReport, or null when the post gave none.
		handleResponse((String) result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	protected String sendReport(String[] params) {
		String response = null,
		 baseUrl, wsUrl;

		// Fixed order: index 0 is the cause, 1 the device info and 2 the firmware; an array
		// shorter than three throws here.
		causeOfError = params[0];
		deviceInfo = params[1];
		firmware = params[2];

		baseUrl = receiver.context
				.getSharedPreferences("BaseUrlPreference", Context.MODE_PRIVATE)
				.getString("base_url", "");

		// No separator is inserted, so the stored base must end with one. An absent preference
		// leaves the endpoint as just "exception".
		wsUrl = baseUrl + "exception";

		List<NameValuePair> paramsList = new ArrayList<NameValuePair>();

		paramsList.add(new BasicNameValuePair("device_info", deviceInfo));
		paramsList.add(new BasicNameValuePair("firmware", firmware));
		paramsList.add(new BasicNameValuePair("cause_of_error", causeOfError));
		paramsList.add(new BasicNameValuePair("app_name", receiver.context
				.getResources().getString(R.string.app_name)));
		paramsList.add(new BasicNameValuePair("app_version", String
				.valueOf(receiver.appInfo.getVersionCodeSafe())));
		paramsList.add(new BasicNameValuePair("platform", "ANDROID"));
		paramsList.add(new BasicNameValuePair("type", "UncaughtException"));
		paramsList.add(new BasicNameValuePair("app_id", receiver.context
				.getResources().getString(R.string.app_id)));

		// The api key and app id from resources go to the helper in addition to the form fields;
		// its return value is passed on unchanged.
		response = receiver.requestSender.post(wsUrl, paramsList, receiver.context
				.getResources().getString(R.string.api_key), receiver.context
				.getResources().getString(R.string.app_id));

		Log.i("", "Response of UncaughtExceptionTask" + response);
		return response;

	}

	protected void handleResponse(String response) {
		super.onPostExecute(response);
		boolean reported = false;
		// Success only when the reply parses as JSON and its "error" value equals "0", ignoring
		// case. A null reply, unparsable text or a missing "error" key all leave reported false.
		if (response != null) {
			try {
				JSONObject responseJson = new JSONObject(response);
				if (responseJson.getString("error")
						.equalsIgnoreCase("0"))
					reported = true;
				else
					reported = false;
			} catch (JSONException e) {
				// An unreadable response counts as a failed report
			}
		} else {
			reported = false;
		}

		if (!reported) {
			// The first task has attempt 1 and each retry one more, so at most three posts are
			// made. If the third fails, no further retry and no restart happen. A new task is
			// built because an AsyncTask instance can run only once.
			if (attempt < 3) {
				ExceptionReportTask retry = new ExceptionReportTask(receiver);
				retry.attempt = attempt + 1;
				retry.execute(new String[] { causeOfError, deviceInfo, firmware });
			}
		} else {
			// The new-task flag is needed because the receiver's context is not an activity. The
			// splash screen is started before the process is killed.
			Intent intent = new Intent(receiver.context, SplashActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			receiver.context.startActivity(intent);

			android.os.Process.killProcess(android.os.Process.myPid());

			System.exit(10);
		}

	}

}
