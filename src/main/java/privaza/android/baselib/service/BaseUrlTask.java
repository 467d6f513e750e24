package privaza.android.baselib.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import privaza.android.baselib.http.HttpRequestHelper;

public class BaseUrlTask extends android.os.AsyncTask {

    private final String appId;
    private final String apiVersion;
    private String tag = "BaseUrlAsyncTask";
    private Context context;
    private HttpRequestHelper apiClient;

    /**
     * apiVersion and appId go out unchanged as request fields. A null value is passed through to
     * BasicNameValuePair as it is.
     */
    public BaseUrlTask(Context mContext, String appId, String apiVersion) {
        this.context = mContext;
        this.appId = appId;
        this.apiVersion = apiVersion;
        this.apiClient = HttpRequestHelper.getInstance(mContext);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Runs off the UI thread. The task takes no parameters. The reply is stored here already, so
     * a task queued after this one (the config fetch) finds base_url.
     */
    @Override
    protected Object doInBackground(Object[] objects) {
        String result = fetchBaseUrl();
        handleResult(result);
        return result;
    }

    @Override
    protected void onPostExecute(Object result) {
        handleResult((String) result);
    }

    protected String fetchBaseUrl(String... params) {
        SharedPreferences prefs = context.getSharedPreferences("BaseUrlPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.commit();
        // The kanche.base_url_service setting (a system property) points this at another server.
        String url = System.getProperty("kanche.base_url_service", "https://baseurl.example/getBaseUrl.php");
        List<NameValuePair> nameValuePairList = new ArrayList<NameValuePair>();
        nameValuePairList.add(new BasicNameValuePair("app_id", appId));
        nameValuePairList.add(new BasicNameValuePair("api_version", apiVersion));
        nameValuePairList.add(new BasicNameValuePair("platform", "ANDROID"));
        Log.d(tag,"Request Parameter for GetBaseUrl " + url + " app_id- "+ this.appId
                + " api_version :-" + apiVersion);

        String resultstr = this.apiClient.get(url, nameValuePairList,"",this.appId);

        Log.i(tag, "Response of GetBaseUrl" + resultstr);

        return resultstr;
    }

    /**
     * base_url is overwritten only when the reply parses and "error" is 0.
     * A null result, non-JSON text, or a missing or non-numeric "error" or "url" leaves the stored
     * value as it was. Every other task reads this key, so a failed fetch keeps them on the
     * previous base URL.
     */
    protected void handleResult(String result) {
        super.onPostExecute(result);
        if (result != null) {
            try {
                JSONObject responseJson = new JSONObject(result);
                int errorCode = responseJson.getInt("error");
                if (errorCode == 0) {
                    String baseUrl = responseJson.getString("url");
                    SharedPreferences prefs = context.getSharedPreferences("BaseUrlPreference", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("base_url", baseUrl);
                    // commit writes synchronously, so the new URL is on disk before this method
                    // returns.
                    editor.commit();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
