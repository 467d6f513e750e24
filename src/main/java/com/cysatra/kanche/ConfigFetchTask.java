/*
 * Fetches the app's init config in the background and hands it to the splash activity.
 * doInBackground reads base_url from the BaseUrlPreference preferences and GETs base_url + "init"
 * with the device token and MAC id. onPostExecute then passes the body to handleConfig. A
 * non-empty body is saved under the review_client_details key and given to
 * activity.handleLoginResponse. An empty one, including the case where no base url is stored,
 * starts BaseUrlTask instead.
 */
package com.cysatra.kanche;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import privaza.android.baselib.service.BaseUrlTask;
import privaza.android.baselib.service.CaughtExceptionTask;

public class ConfigFetchTask extends AsyncTask<String, Void, String> {
    final SplashActivity activity;

    public ConfigFetchTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... params) {
        return fetchConfig(params);
    }

    @Override
    protected void onPostExecute(String result) {
        handleConfig(result);
    }

    protected String fetchConfig(String... params) {
        // Stays empty when no base url is stored, and that empty result makes handleConfig start
        // BaseUrlTask.
        String response = "";
        SharedPreferences prefs = activity.
                getSharedPreferences("BaseUrlPreference", Context.MODE_PRIVATE);
        String baseUrl = prefs.getString("base_url", "");
        if (!TextUtils.isEmpty(baseUrl)) {
            // "init" is appended with no separator, so the stored base url must end with its own
            // slash: "base/" gives "base/init".
            String url = baseUrl + "init";
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            nameValuePairs.add(new BasicNameValuePair("device_token", activity.functions
                    .getRegId()));
            nameValuePairs.add(new BasicNameValuePair("mac_id", activity.functions
                    .getMacAddress2()));
            // The client call takes api_key before app_id, both read from string resources.
            response = activity.apiClient.get(url,
                    nameValuePairs,
                    activity.getResources().getString(R.string.api_key),
                    activity.getResources().getString(R.string.app_id));
            Log.i("", "Response of Get Config" + response);
        }
        return response;
    }

    protected void handleConfig(String result) {
        // Runs on the UI thread after doInBackground, so it may touch the activity's views and
        // editor.
        super.onPostExecute(result);

        if (!TextUtils.isEmpty(result)) {
            try {
                activity.prefsEditor.putString(this.activity.getResources().getString(R.string.review_client_details), result);
                // commit writes synchronously before the response is handled, so a retry can reuse
                // the stored config without fetching again.
                activity.prefsEditor.commit();
                activity.handleLoginResponse(result);
            } catch (Exception e) {
                // The error report takes app_id before api_key, the reverse of apiClient.get
                // and LogoutTask.
                new CaughtExceptionTask(
                        activity, e, activity.
                        getResources().getString(R.string.app_id), activity.
                        getResources().getString(R.string.api_key), "").execute();
            }
        } else {
            // no config yet: fetch the base url first
            String appidString = activity.getResources().getString(R.string.app_id);
            String apiversionString = activity.getResources().getString(R.string.api_version);
            BaseUrlTask baseurltask = new BaseUrlTask(activity, appidString, apiversionString);
            baseurltask.execute();
        }

    }
}
