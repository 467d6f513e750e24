/*
 * Maps a feature JSON object to its screen. createFragment compares "feature_id" with the config_*
 * strings in resources and hands "layout_id" to the matching module's createFragment. The
 * privacy-policy feature opens a URL from "elements_json" in a viewing activity instead of
 * returning a fragment. The first getInstance call keeps its context in a static field, which all
 * later methods read.
 */
package com.cysatra.kanche.factory;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.cysatra.kanche.R;

import org.json.JSONObject;

import privaza.android.aboutus.AboutUsHostFragment;
import privaza.android.baselib.service.PlobalFunctions;
import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.gallery.ContainerFragment;
import privaza.android.music.MusicTabFragment;
import privaza.android.video.VideoFragmentFactory;
import privaza.android.wall.WallFragmentFactory;
import privaza.android.webview.ContentFragment;

/**
 * Creates the fragment that belongs to a selected feature.
 */
public class FeatureFragmentFactory {

	/**
	 * Lazily created singleton; only the first caller's context is stored, and contexts passed
	 * later are ignored.
	 */
	private static FeatureFragmentFactory instance = null;
	private static Context appContext;

	public static FeatureFragmentFactory getInstance(Context context) {
		if (instance == null) {

			// getApiKey, getAppId, getAppDetails and createFragment all use this context, so
			// getInstance must run before any of them.
			appContext = context;
			instance = new FeatureFragmentFactory();
		}

		return instance;
	}

	// This method returns fragment based on Feature Id.
	public Fragment createFragment(JSONObject jsonObject) {

		try {

			// Both keys are read before any branch, so a missing "layout_id" throws and yields
			// null even for privacy policy, which never uses it.
			String featureId = jsonObject.getString("feature_id");

			String layoutId = jsonObject.getString("layout_id");

			// About us implementation
			if (featureId.equals(appContext.getResources().getString(
					R.string.config_aboutus))) {
				// The module decides by layout id; AboutUsHostFragment returns a fragment only for
				// "5", so other ids come back null here too.
				return new AboutUsHostFragment().createFragment(layoutId);
			}

			// Gallery implementation
			else if (featureId.equals(appContext.getResources().getString(
					R.string.config_gallery))) {
				return new ContainerFragment().createFragment(layoutId);
			}

			// Audio/Music implementation
			else if (featureId.equals(appContext.getResources().getString(
					R.string.config_audio))) {
				return new MusicTabFragment().createFragment(layoutId);
			}

			// Wall implementation - public
			else if (featureId.equals(appContext.getResources().getString(
					R.string.config_wall))) {
				return new WallFragmentFactory().createFragment(layoutId);
			}

			// Wall implementation - private
			else if (featureId.equals(appContext.getResources().getString(
					R.string.config_private_wall))) {
				// Public and private walls reach the same factory with the same layout id; nothing
				// here tells them apart.
				return new WallFragmentFactory().createFragment(layoutId);
			}

			// No fragment is created for the login feature
			else if (featureId.equals(appContext.getResources().getString(
					R.string.config_login))) {
			} else if (featureId.equals(appContext.getResources().getString(
					R.string.config_privacy_policy))) {
				// A missing "elements_json" or an empty URL shows a toast, while "elements_json"
				// without a "url" key shows nothing. In every case null is returned.
				JSONObject elementJsonObject = null;
				if (jsonObject.has("elements_json")) {
					elementJsonObject = jsonObject.getJSONObject("elements_json");

					if (elementJsonObject.has("url")) {

						String url = elementJsonObject.getString("url");

						if (!TextUtils.isEmpty(url)) {

							if (!url.contains("http"))
								url = "http://" + url;

							Intent intent = new Intent(Intent.ACTION_VIEW,
									Uri.parse(url));
							// Any exception thrown while starting the viewer falls into the outer
							// catch and is silently dropped.
							appContext.startActivity(intent);

						} else
							Toast.makeText(appContext,
									"Privacy Policy Not Uploaded.",
									Toast.LENGTH_SHORT).show();

					}

				} else
					Toast.makeText(appContext,
							"Privacy Policy Not Uploaded.",
							Toast.LENGTH_SHORT).show();

			}

			// Video implementation
			else if (featureId.equals(appContext.getResources().getString(
					R.string.config_video))) {
				return new VideoFragmentFactory().createFragment(layoutId);
			}

			// Web Content implementation
			else if (featureId.equals(appContext.getResources().getString(
					R.string.config_webview))) {
				return new ContentFragment().createFragment(layoutId);
			}

		} catch (Exception e) {
		}

		// Reached for login, privacy policy, unmatched ids and every caught exception, so callers
		// must handle a null fragment.
		return null;
	}

	/**
	 * Both getters read resources through the stored context and throw if getInstance was never
	 * called.
	 */
	public String getApiKey() {
		return appContext.getResources().getString(R.string.api_key);

	}

	public String getAppId() {
		return appContext.getResources().getString(R.string.app_id);

	}

	// Returns the app id, api key, app name and app version as JSON.
	public JSONObject getAppDetails() {
		// Builds the same "app_id" and "api_key" keys that AboutUsFragment reads from its
		// "app_details" argument, plus "app_name" and "app_version".
		JSONObject jsonObject = new JSONObject();

		try {

			// On failure the report is sent and the object is returned with whatever keys were
			// already put. For example, if getVersionCodeSafe throws, the first three keys remain.
			PlobalFunctions appInfo = PlobalFunctions.getInstance(appContext);
			jsonObject.put("app_id", getAppId());
			jsonObject.put("api_key",
					getApiKey());
			jsonObject.put(
					"app_name",
					appContext.getResources()
							.getString(R.string.app_name));

			jsonObject.put("app_version", appInfo
					.getVersionCodeSafe());
		} catch (Exception e) {
			// Report the caught exception.
			new CaughtExceptionTask(appContext, e,
					getAppId(), getApiKey(), "")
					.execute();
		}
		return jsonObject;
	}

}
