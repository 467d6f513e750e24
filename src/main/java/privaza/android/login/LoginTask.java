/*
 * Login1Activity builds one LoginTask per tap and runs it. onPreExecute puts up a spinner on the
 * UI thread, and doInBackground posts the form off that thread through the activity's apiClient
 * with its apiKey and appId headers. onPostExecute reads the JSON reply back on the UI thread. The
 * task has no state beyond the form values, the dialog and the activity it reports to.
 */
package privaza.android.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.baselib.session.UserSession;

/**
 * Posts the email and password to base_url + "login" behind a spinner. On error "0" the user goes
 * into UserSession and the saved user details; otherwise the server's message is shown.
 */
public class LoginTask extends AsyncTask<String, Void, String> {
    final Login1Activity activity;
    final String email;
    final String password;
    ProgressDialog progressDialog;

    public LoginTask(Login1Activity activity, String email, String password) {
        this.activity = activity;
        this.email = email;
        this.password = password;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait...");
        // The spinner cannot be dismissed, so it stays up until onPostExecute closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        // With no saved base URL the default is "", so the request goes to the bare path "login".
        String baseUrl = activity.getSharedPreferences("BaseUrlPreference", Context.MODE_PRIVATE).getString("base_url", "");
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("email", email));
        nameValuePairs.add(new BasicNameValuePair("password", password));
        return activity.apiClient.post(baseUrl + "login", nameValuePairs, activity.apiKey, activity.appId);
    }

    @Override
    protected void onPostExecute(String result) {
        progressDialog.dismiss();
        try {
            JSONObject responseObj = new JSONObject(result);
            // getString throws JSONException when a key is missing, so a reply without "error" or
            // any of the user fields ends in the catch below rather than a half-filled session.
            if (responseObj.getString("error").equals("0")) {
                UserSession.setUserId(responseObj.getString("user_id"));
                UserSession.setName(responseObj.getString("name"));
                UserSession.setEmail(responseObj.getString("email"));
                UserSession.setAccessToken(responseObj.getString("access_token"));
                activity.functions.saveUserDetails();
                // This comes after the session and saved details are written, because onLoggedIn
                // finishes the activity.
                activity.onLoggedIn();
            } else {
                activity.showToast(responseObj.getString("message"));
            }
        } catch (Exception e) {
            // The spinner is already gone at this point, and the user sees no toast; the failure
            // is only passed on to CaughtExceptionTask.
            new CaughtExceptionTask(activity, e, activity.appId, activity.apiKey, "").execute();
        }
    }
}
