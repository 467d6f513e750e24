/*
 * Registers the device with Google Cloud Messaging in the background, creating the activity's GCM
 * helper if needed. It stores the returned registration id on the activity and through its
 * functions helper. The result string is only logged, and onPostExecute does nothing further.
 */
package com.cysatra.kanche;

import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

class GcmRegisterTask extends AsyncTask<String, Void, String> {
	final SplashActivity activity;

	public GcmRegisterTask(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

	}

	@Override
	protected String doInBackground(String... params) {
		return registerInBackground(params);
	}

	@Override
	protected void onPostExecute(String result) {
		this.handleRegistrationResult(result);
	}

	protected String registerInBackground(String... params) {
		String msg = "";
		try {
			// The helper is created once and kept on the activity, so later registrations reuse
			// it.
			if (this.activity.gcmHelper == null) {
				this.activity.gcmHelper = GoogleCloudMessaging.getInstance(this.activity.getApplicationContext());
			}
			this.activity.regId = this.activity.gcmHelper.register(this.activity.getResources().getString(
					R.string.gcm_id));
			Log.d("RegisterActivity", "registerInBackground - regId: "
					+ this.activity.regId);
			msg = "Device registered, registration ID=" + this.activity.regId;
			// Stored through functions; ConfigFetchTask later reads a registration id back with
			// getRegId for device_token.
			this.activity.functions.storeRegId(this.activity.regId);
		} catch (IOException ex) {
		}
		Log.d("RegisterActivity", "AsyncTask completed: " + msg);
		// After an IOException msg stays empty, and regId keeps whatever value it had before.
		return msg;
	}

	protected void handleRegistrationResult(String result) {
		super.onPostExecute(result);
	}
}
