/*
 * Shows the about-us screen. onCreateView inflates the layout and parses the "feature_details" and
 * "app_details" JSON strings from the arguments into the image path, text, app id, api key and
 * layout id. populateViews then wraps the text in HTML for a WebView and loads the image with
 * Picasso. ImageLoadListener hides the progress bar on success through the package-visible
 * progressBar field. Failures in either step are reported through CaughtExceptionTask with
 * whichever ids were read so far.
 */
package privaza.android.aboutus;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.picasso.Picasso;

import org.json.JSONObject;

import privaza.android.baselib.BaseFragment;
import privaza.android.baselib.service.CaughtExceptionTask;

public class AboutUsFragment extends BaseFragment {

	private View rootView;
	private String aboutImagePath;
	/**
	 * Starts empty so the page still renders when parsing fails before "text"; aboutImagePath has
	 * no such default and stays null.
	 */
	private String aboutText = "";
	private ImageView aboutImageView;
	/**
	 * Package-visible so ImageLoadListener can hide it. It is assigned in populateViews before the
	 * Picasso load starts, so the callback finds it set.
	 */
	ProgressBar progressBar;
	private String layoutId;
	private String appDetails;
	private String apiKey;
	private String appId;

	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(AboutUsLayouts.about_us, container, false);

		try {
			Bundle bundle = getArguments();
			// Reading order matters: the app id, api key and layout id are read last, so a missing
			// "about_img_path" or "text" leaves all three null in the exception report.
			String featureDetails = bundle.getString("feature_details");
			JSONObject feature = new JSONObject(featureDetails);
			JSONObject elementsJsonObject = feature
					.getJSONObject("elements_json");

			aboutImagePath = elementsJsonObject.getString("about_img_path");
			aboutText = elementsJsonObject.getString("text");

			appDetails = bundle.getString("app_details");
			JSONObject appDetailsObject = new JSONObject(appDetails);
			if (appDetailsObject.has("app_id"))
				appId = appDetailsObject.getString("app_id");
			if (appDetailsObject.has("api_key"))
				apiKey = appDetailsObject.getString("api_key");
			if (feature.has("layout_id"))
				layoutId = feature.getString("layout_id");
		} catch (Exception e) {
			// Report the caught exception.
			new CaughtExceptionTask(this.context, e, appId, apiKey,
					layoutId).execute(new String[0]);
			e.printStackTrace();
		}
		// Runs even after a parse failure, showing whatever text and image path were read.
		populateViews();

		return rootView;

	}

	private void populateViews() {
		// aboutText is inserted into the HTML without escaping, so any markup it contains is
		// rendered by the WebView.
		String webtext = "<html><body><p align=\"justify\" >";
		webtext += "<font color=\"black\"><span style=\"font-family:Helvetica; font-size: 15; line-height:1.5\">"
				+ aboutText + "<br/></span></p></body></html>";

		WebView webView = (WebView) rootView
				.findViewById(AboutUsIds.about_us_webview);
		webView.loadDataWithBaseURL(null, webtext, "text/html", "utf-8", null);
		// setLongClickable(false) must come after the listener, because registering a long-click
		// listener turns long-clickability back on.
		webView.setOnLongClickListener(new NoLongClickListener(this));
		webView.setLongClickable(false);
		progressBar = ((ProgressBar) rootView
				.findViewById(AboutUsIds.about_us_progressBar));
		aboutImageView = (ImageView) rootView
				.findViewById(AboutUsIds.about_us_imgVw);

		// Load the image; the listener hides the progress bar once it is loaded.
		try {
			Picasso.with(context)
					.load(aboutImagePath)
					.into(aboutImageView, new ImageLoadListener(this));
		} catch (Exception e) {
			// Report the caught exception.
			new CaughtExceptionTask(this.context, e, appId, apiKey,
					layoutId).execute(new String[0]);
			e.printStackTrace();
		}
	}

}
