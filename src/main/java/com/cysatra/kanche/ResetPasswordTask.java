/*
 * Posts a new password for a reset link and reports the outcome. onPreExecute shows the activity's
 * shared non-cancelable progress dialog. doInBackground POSTs reset_token and new_password to
 * base_url + "reset-password", and onPostExecute dismisses the dialog and parses the JSON reply.
 * Error "0" shows the message and finishes the activity; "1" shows the message and keeps the
 * activity open.
 */
package com.cysatra.kanche;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import privaza.android.baselib.service.CaughtExceptionTask;

public class ResetPasswordTask extends AsyncTask<String, Void, String> {
    final SplashActivity activity;
    String resetLink;
    String newPassword;

    public ResetPasswordTask(SplashActivity activity, String resetLink, String newPassword) {
        this.activity = activity;
        this.resetLink = resetLink;
        this.newPassword = newPassword;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is created once and kept on the activity, so later tasks reuse it.
        if (activity.progressDialog == null) {
            activity.progressDialog = new ProgressDialog(activity);
        }
        activity.progressDialog.setMessage("Please wait...");
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        return resetPassword(params);
    }

    @Override
    protected void onPostExecute(String result) {
        onResetResult(result);
    }

    protected String resetPassword(String... params) {
        // Stays empty when no base url is stored; new JSONObject("") then throws, and the failure
        // is reported.
        String response = "";
        SharedPreferences prefs = activity.
                getSharedPreferences("BaseUrlPreference", Context.MODE_PRIVATE);
        String baseUrl = prefs.getString("base_url", "");
        if (!TextUtils.isEmpty(baseUrl)) {
            String url = baseUrl + "reset-password";

            // the token is the value of the last query parameter of the link
            String token = resetLink.substring(resetLink.lastIndexOf("?") + 1);
            token = token.substring(token.lastIndexOf("=") + 1);

            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

            nameValuePairs.add(new BasicNameValuePair("reset_token",
                    token));
            nameValuePairs.add(new BasicNameValuePair("new_password", newPassword));
            // Posted with api_key before app_id, both read from string resources.
            response = activity.apiClient.post(url,
                    nameValuePairs,
                    activity.getResources().getString(R.string.api_key),
                    activity.getResources().getString(R.string.app_id));


        }
        return response;
    }

    protected void onResetResult(String result) {
        super.onPostExecute(result);
        // Dismissed before parsing, so the dialog closes even when the reply is not valid JSON.
        activity.progressDialog.dismiss();
        // resetPassword returns at least "", never null, so this check always passes for its
        // results.
        if (result != null) {
            try {
                JSONObject responseObj = new JSONObject(result);
                String errorCode = responseObj.getString("error");
                String errorString = responseObj.getString("message");

                // Error codes other than "0" and "1" only close the progress dialog.
                if (errorCode.equals("0")) {
                    activity.showToast(errorString + "");
                    activity.finish();
                } else if (errorCode.equals("1")) {
                    activity.showToast( errorString + "");

                }
            } catch (Exception e) {
                new CaughtExceptionTask(
                        activity, e, activity.
                        getResources().getString(R.string.app_id), activity.
                        getResources().getString(R.string.api_key), "").execute();
            }
        }
    }
}
