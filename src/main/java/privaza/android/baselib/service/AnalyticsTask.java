/*
 * Posts one user-click record (page, action, label, user id and device MAC value) to the
 * log-user-click endpoint on a background thread and logs the reply. The server address comes from
 * the base_url preference, so the request depends on that key having been stored first.
 */
package privaza.android.baselib.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import privaza.android.baselib.http.HttpRequestHelper;
import privaza.android.baselib.session.UserSession;

public class AnalyticsTask extends AsyncTask {

    private final PlobalFunctions deviceInfo;
    private final String page;
    private final String apiKey;
    private final String appId;
    private String tag = "AnalyticsAsyncTask";
    private Context context;
    private HttpRequestHelper apiClient;
    private String label;
    private String action;


    public AnalyticsTask(Context mContext, String page, String action, String label,String apiKey,String appId) {
        this.context = mContext;
        this.label = label;
        this.action = action;
        this.apiClient = HttpRequestHelper.getInstance(mContext);
        this.page = page;
        this.deviceInfo = PlobalFunctions.getInstance(mContext);
        this.apiKey = apiKey;
        this.appId = appId;
    }


    /**
     * Ignores the execute() arguments; every value the request needs was captured by the
     * constructor.
     */
    @Override
    protected Object doInBackground(Object[] objects) {
        return sendAnalytics();
    }
    @Override
    protected void onPostExecute(Object result) {
        handleResult((String) result);
    }
    /**
     * The endpoint name is concatenated straight onto base_url, so a stored value must end with
     * its own separator; with no stored value the URL is just log-user-click. page goes through
     * String.valueOf, so a null page is sent as the text null, while label and action are passed
     * as given.
     */
    protected String sendAnalytics(String... params) {
        SharedPreferences prefs=context.getSharedPreferences("BaseUrlPreference", Context.MODE_PRIVATE);
        String baseUrl=prefs.getString("base_url","");
        String url = baseUrl + "log-user-click";
        List<NameValuePair> nameValuePairList = new ArrayList<NameValuePair>();
        nameValuePairList.add(new BasicNameValuePair("platform", "android"));
        nameValuePairList.add(new BasicNameValuePair("page", String.valueOf(this.page)));
        nameValuePairList.add(new BasicNameValuePair("label", this.label));
        nameValuePairList.add(new BasicNameValuePair("action", this.action));
        nameValuePairList.add(new BasicNameValuePair("user_id", UserSession.getUserId()));
        nameValuePairList.add(new BasicNameValuePair("mac_id", deviceInfo.getMacAddress2()));
        String resultstr = this.apiClient.post(url, nameValuePairList,this.apiKey,this.appId);
        Log.i(tag, "Analytics Response for call :-"+resultstr);
        return resultstr;
    }

    /**
     * The response is not parsed here; apart from the log line in sendAnalytics nothing reacts to
     * success or failure.
     */
    protected void handleResult(String result) {
        super.onPostExecute(result);
    }
}
