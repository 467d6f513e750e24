/*
 * Reports a handled exception to the server's exception endpoint from a background thread. The
 * constructor turns the exception's stack trace and the device and firmware details from Build
 * into text right away, so the report reflects the state at construction time. sendReport then
 * posts that text, with app name, version code, layout id and app id, to the URL built from the
 * stored base_url, and handleResult checks the reply's error field.
 */
package privaza.android.baselib.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import privaza.android.baselib.ResourceIds;
import privaza.android.baselib.http.HttpRequestHelper;

public class CaughtExceptionTask extends AsyncTask {

    /**
     * Line separator used by both builders; it is always the fixed "\n" rather than the platform
     * separator.
     */
    private final String newline = "\n";
    private String apiKey;
    private String deviceInfo = "";
    private String stackTrace = "";
    private String firmware = "";
    private String appId;
    private Context context;
    private HttpRequestHelper apiClient;
    private PlobalFunctions deviceInfoSource;
    private String layoutId;

    /**
     * ex must be non-null, since its stack trace is printed at once into a StringWriter;
     * deviceInfo and firmware are also built here on the calling thread and read only Build
     * fields, so they do not need apiClient or deviceInfoSource to be set first.
     */
    public CaughtExceptionTask(Context mContext, Exception ex, String appId, String apiKey, String layoutId) {
        StringWriter sw = new StringWriter();
        ex.printStackTrace(new PrintWriter(sw));
        this.context = mContext;
        this.stackTrace = sw.toString();
        this.apiKey = apiKey;
        this.appId = appId;
        this.layoutId = layoutId;
        this.deviceInfo = buildDeviceInfo();
        this.firmware = buildFirmwareInfo();
        this.apiClient = HttpRequestHelper.getInstance(mContext);
        this.deviceInfoSource = PlobalFunctions.getInstance(context);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * The task takes no parameters: a plain execute() passes an empty Object[].
     */
    @Override
    protected Object doInBackground(Object[] objects) {
        return sendReport();
    }


    @Override
    protected void onPostExecute(Object result) {
        handleResult((String) result);
    }

    /**
     * The target is base_url followed by exception, with no separator added. app_name is read from
     * the app's resources through ResourceIds.app_name, and app_version is the number from
     * getVersionCodeSafe turned into text.
     */
    protected String sendReport(String... params) {
        SharedPreferences prefs = context.getSharedPreferences("BaseUrlPreference", Context.MODE_PRIVATE);
        String baseUrl = prefs.getString("base_url", "");
        String url = baseUrl + "exception";
        List<NameValuePair> nameValuePairList = new ArrayList<NameValuePair>();
        nameValuePairList.add(new BasicNameValuePair("device_info", deviceInfo));
        nameValuePairList.add(new BasicNameValuePair("firmware", firmware));
        nameValuePairList.add(new BasicNameValuePair("cause_of_error", stackTrace));
        nameValuePairList.add(new BasicNameValuePair("app_name", context.getResources().getString(ResourceIds.app_name)));
        nameValuePairList.add(new BasicNameValuePair("app_version", String.valueOf(deviceInfoSource.getVersionCodeSafe())));
        nameValuePairList.add(new BasicNameValuePair("platform", "ANDROID"));
        nameValuePairList.add(new BasicNameValuePair("type", "CaughtException"));
        nameValuePairList.add(new BasicNameValuePair("layout_id", this.layoutId));
        nameValuePairList.add(new BasicNameValuePair("app_id", this.appId));

        String resultstr = this.apiClient.post(url, nameValuePairList, apiKey, appId);

        Log.i("", "Response of CaughtExceptionTask" + resultstr);

        return resultstr;
    }

    /**
     * Only an "error" value equal to "0", ignoring case, counts as reported; a null reply,
     * non-JSON text or a missing "error" key leaves it false, the last two by way of the caught
     * JSONException.
     */
    protected void handleResult(String result) {
        super.onPostExecute(result);
        boolean reported = false;
        if (result != null) {
            try {
                JSONObject responseJson = new JSONObject(result);
                String errorString = responseJson.getString("error");
                if (errorString.equalsIgnoreCase("0")) {
                    reported = true;
                }
            } catch (JSONException e) {
                reported = false;
            }
        }
    }

    /**
     * Builds a block that starts with a line break and a banner, then one "Label: value" line each
     * for brand, device, model, build id and product, every line ending in the newline; a device
     * with brand x and device y gives "Brand: x" then "Device: y".
     */
    private String buildDeviceInfo() {
        StringBuilder result = new StringBuilder();
        result.append(this.newline);
        result.append("************ DEVICE INFORMATION ***********");
        result.append(this.newline);
        result.append("Brand: ");
        result.append(Build.BRAND);
        result.append(this.newline);
        result.append("Device: ");
        result.append(Build.DEVICE);
        result.append(this.newline);
        result.append("Model: ");
        result.append(Build.MODEL);
        result.append(this.newline);
        result.append("Id: ");
        result.append(Build.ID);
        result.append(this.newline);
        result.append("Product: ");
        result.append(Build.PRODUCT);
        result.append(this.newline);
        return result.toString();
    }

    /**
     * Same layout as buildDeviceInfo, with a FIRMWARE banner and lines for SDK, Release and
     * Incremental taken from Build.VERSION.
     */
    private String buildFirmwareInfo() {
        StringBuilder result = new StringBuilder();
        result.append(this.newline);
        result.append("************ FIRMWARE ************");
        result.append(this.newline);
        result.append("SDK: ");
        result.append(Build.VERSION.SDK);
        result.append(this.newline);
        result.append("Release: ");
        result.append(Build.VERSION.RELEASE);
        result.append(this.newline);
        result.append("Incremental: ");
        result.append(Build.VERSION.INCREMENTAL);
        result.append(this.newline);
        return result.toString();
    }
}
