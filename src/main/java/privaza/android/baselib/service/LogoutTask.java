/*
 * Logs the user out on the server, then clears local user details and tells the hosting activity.
 * The constructor shows a non-cancelable progress dialog, doInBackground sends a PUT to the logout
 * endpoint with access token, user id and device MAC value, and handleResult on the UI thread
 * either clears details and calls onLogout or shows the server's message, dismissing the dialog
 * afterwards.
 */
package privaza.android.baselib.service;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import privaza.android.baselib.callback.HostActivity;
import privaza.android.baselib.http.HttpRequestHelper;
import privaza.android.baselib.session.UserSession;

public class LogoutTask extends AsyncTask {
    private String tag = "LogoutAsyncTask";
    private Context context;
    private HostActivity listener;
    private HttpRequestHelper apiClient;
    private PlobalFunctions deviceInfoSource;
    private String apiKey;
    private String appId;
    private ProgressDialog progressDialog;

    /**
     * The context must be an object implementing HostActivity, or the cast throws
     * ClassCastException; because the dialog is shown here, the task must be created on the UI
     * thread, and the dialog stays up until handleResult runs.
     */
    public LogoutTask(Context mContext, String apiKey, String appId) {
        this.context = mContext;
        this.listener = (HostActivity) this.context;
        this.apiClient = HttpRequestHelper.getInstance(mContext);
        this.deviceInfoSource = PlobalFunctions.getInstance(mContext);
        this.apiKey = apiKey;
        this.appId = appId;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }


    @Override
    protected Object doInBackground(Object[] objects) {
        return requestLogout();
    }
    @Override
    protected void onPostExecute(Object result) {
        handleResult((String) result);
    }

    /**
     * Uses PUT, unlike the POST used by AnalyticsTask and CaughtExceptionTask; the URL is base_url
     * followed by logout with no separator added.
     */
    protected String requestLogout(String... params) {
        SharedPreferences prefs=context.getSharedPreferences("BaseUrlPreference", Context.MODE_PRIVATE);
        String baseUrl=prefs.getString("base_url","");
        String url = baseUrl + "logout";
        List<NameValuePair> nameValuePairList = new ArrayList<NameValuePair>();
        nameValuePairList.add(new BasicNameValuePair("platform", "android"));
        nameValuePairList.add(new BasicNameValuePair("access_token", UserSession.getAccessToken()));
        nameValuePairList.add(new BasicNameValuePair("user_id", UserSession.getUserId()));
        nameValuePairList.add(new BasicNameValuePair("mac_id", deviceInfoSource.getMacAddress2()));
        String resultstr = this.apiClient.put(url, nameValuePairList,this.apiKey,this.appId);
        Log.i(tag,"Analytics LogoutAsyncTask:-"+resultstr);
        return resultstr;
    }

    /**
     * Success requires "error" to equal "0" exactly; clearUserDetails runs before onLogout so the
     * listener already finds the stored user details gone.
     */
    protected void handleResult(String result) {
        super.onPostExecute(result);
        boolean loggedOut=false;
        if(result!=null) {
            JSONObject response;
            try {
                response = new JSONObject(result);
                if (response.getString("error").equals("0"))
                {
                    loggedOut = true;
                    deviceInfoSource.clearUserDetails();
                    this.listener.onLogout();
                }
                else
                {
                    loggedOut = false;
                    String msgStr = response.getString("message");
                    Toast.makeText(context, msgStr, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                loggedOut = false;
            }

        }
        // Reached on every path through handleResult, including a null result, so any finished
        // request removes the dialog.
        if(progressDialog!=null){
            progressDialog.dismiss();
        }

    }
}
