/*
 * Shows a web page in a WebView inside a fragment. onCreateView inflates the layout, then
 * initWebView finds the WebView and progress bar in it and installs a client that loads each
 * followed link in the same view and shows the bar until a page finishes; only after that are the
 * arguments read. The start address comes from elements_json.webview_url in the "feature_details"
 * argument, while app_id and api_key from "app_details" are passed only to CaughtExceptionTask.
 * The options menu is emptied, and low memory clears the WebView cache and turns caching off.
 */
package privaza.android.webview;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.json.JSONObject;

import privaza.android.baselib.BaseFragment;
import privaza.android.baselib.service.CaughtExceptionTask;

public class WebViewFragment extends BaseFragment implements ComponentCallbacks, View.OnClickListener {

    WebView webView;
    ProgressBar progressBar;
    private View rootView;
    /**
     * appId and apiKey are set only from app_details, which is read after feature_details; a
     * failure before that passes their earlier values, or null, to CaughtExceptionTask.
     */
    private String appId;
    private String apiKey;
    private JSONObject featureDetails;

    public WebViewFragment() {

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // clearCache(true) also removes disk files, and the LOAD_NO_CACHE mode set next stays for
        // later loads since nothing here restores the default.
        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(LayoutIds.webview_1_layout, container, false);
        setHasOptionsMenu(true);
        // Must follow the inflate, since initWebView searches rootView, and precede the argument
        // parsing, which loads a URL into the WebView it finds.
        initWebView();
        Bundle bundle = getArguments();
        // Null arguments, a missing key or malformed JSON end this block, and the error is
        // reported. feature_details is parsed first, so its page loads even without app_details.
        try {
            String featureDetailsJson = bundle.getString("feature_details");
            String appDetailsJson = bundle.getString("app_details");

            // Example: feature_details of {"elements_json":{}} parses, loads no page, and the
            // block goes on to app_details.
            featureDetails =new JSONObject(featureDetailsJson);
            JSONObject elementsDetails = featureDetails.getJSONObject("elements_json");
            if(elementsDetails.has("webview_url")){
                String webviewUrl = elementsDetails.getString("webview_url");
                webView.loadUrl(webviewUrl);
            }

            JSONObject appDetails = new JSONObject(appDetailsJson);
            if(appDetails.has("app_id"))
                appId =  appDetails.getString("app_id");
            if(appDetails.has("api_key"))
                apiKey =  appDetails.getString("api_key");
        }catch (Exception e){
            new CaughtExceptionTask(context, e, appId, apiKey, "").execute(new String[0]);
            e.printStackTrace();
        }
        return rootView;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing after super removes every item already added, including those from the host
        // activity, leaving the menu empty at this point.
        menu.clear();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);

    }

    @SuppressLint("NewApi")
    private void initWebView() {
        webView = (WebView) rootView.findViewById(ViewIds.webview_1_webview);
        progressBar = (ProgressBar) rootView.findViewById(ViewIds.webview_1_progressBar);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(false);

        webView.getSettings().setBuiltInZoomControls(false);
        // setDisplayZoomControls exists only from Honeycomb on; the check avoids NoSuchMethodError
        // on older devices and @SuppressLint stops lint flagging the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.getSettings().setDisplayZoomControls(true);
        }
        // Keeps navigation inside the WebView and shows the progress bar while a page loads
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loadUrl means the WebView does not also handle the URL
                // itself, so each link opens once, in this view.
                progressBar.setProgress(0);
                progressBar.setVisibility(View.VISIBLE);
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)

            {
                progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }


            @Override
            public void onPageFinished(WebView view, String url)

            {
                // GONE, unlike INVISIBLE, also frees the bar's space in the layout.
                progressBar.setVisibility(View.GONE);
            }

        });
    }

    @Override
    public void onClick(View v) {

    }
}
