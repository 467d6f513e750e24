/*
 * Startup screen that prepares session settings, then either handles a pushed message or deep
 * link, or loads the app configuration and forwards to the menu screen for the configured menu
 * type. onCreate stores tracking and ad unit ids in AppState.session, starts BaseUrlTask, counts
 * visits and checks Play Services before asking for a GCM registration id. When the intent carries
 * a message or a VIEW action, a dialog is shown and no configuration is loaded. Otherwise, saved
 * details are used offline and ConfigFetchTask runs online. handleLoginResponse turns the
 * configuration JSON into the launch of the menu activity.
 */
package com.cysatra.kanche;

import android.app.AlertDialog.Builder;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import bolts.AppLinks;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import privaza.android.baselib.BaseActivity;
import privaza.android.baselib.http.ConnectivityChecker;
import privaza.android.baselib.service.AppState;
import privaza.android.baselib.service.BaseUrlTask;
import privaza.android.baselib.service.CaughtExceptionTask;

public class SplashActivity extends BaseActivity {

	Button reviewButton;
	SharedPreferences prefs;
	private SharedPreferences appPrefs;
	SharedPreferences.Editor prefsEditor;
	private SharedPreferences.Editor appPrefsEditor;
	EditText reviewEditText;
	GoogleCloudMessaging gcmHelper;
	String regId;
	ConfigFetchTask reviewTask;
	ProgressDialog progressDialog;
	private ImageView logoView;
	/**
	 * Maps a menu type string from resources to a fully qualified activity class name. It is
	 * filled by registerMenuClasses only when a configuration response succeeds.
	 */
	private Map<String,String> menuClassNames = new HashMap<>();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		reviewButton = (Button) findViewById(R.id.review_main_button);
		logoView = (ImageView) findViewById(R.id.logo_imageView);
		reviewEditText = (EditText) findViewById(R.id.review_main_editText);
		
		// Clears the shared fragment stack so entries from an earlier session do not carry over.
		AppState.fragmentStack.clear();
		
		// A show_logo resource of "0" hides the logo.
		if(getResources().getString(R.string.show_logo).equals("0")){
			logoView.setVisibility(View.GONE);
		}
		
		AppState.session.setGaTrackingId(getResources().getString(R.string.ga_trackingId));
		AppState.session.setBannerAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
		AppState.session.setInterstitialAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

		regId = functions.getRegId();
		
		new BaseUrlTask(this,getResources().getString(R.string.app_id),
				getResources().getString(R.string.api_version)).execute();
		
		// Both preference handles open the same file, named after the package. prefs supplies the
		// saved client details used offline.
		appPrefs = getSharedPreferences(getPackageName(),
				MODE_PRIVATE);
		appPrefsEditor = appPrefs.edit();
		prefs = getSharedPreferences(getPackageName(),
				MODE_PRIVATE);
		prefsEditor = prefs.edit();

		// increment count of this page visits

		int rate_us_visit = preferences.getInt(
				getResources().getString(R.string.rate_us_visit), 0);

		// Writes the visit counter back one higher through settingsEditor, e.g. 3 becomes 4.
		// commit writes it synchronously before the rest of startup.
		settingsEditor.putInt(
				getResources().getString(R.string.rate_us_visit), rate_us_visit + 1);

		settingsEditor.commit();

		// Check device for Play Services APK.
		int resultCode = GooglePlayServicesUtil
				.isGooglePlayServicesAvailable(this);
		// A registration id is requested only when Play Services is available and none is stored
		// yet. The two named error codes just show a toast, and startup continues.
		if (resultCode == ConnectionResult.SUCCESS) {
			if (TextUtils.isEmpty(regId)) {
				regId = fetchRegId();
				Log.d("RegisterActivity", "GCM RegId: " + regId);
			}
		} else if (resultCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
			Toast.makeText(this, "Please update your Google Play services.",
					Toast.LENGTH_LONG).show();
		} else if (resultCode == ConnectionResult.SIGN_IN_REQUIRED) {
			Toast.makeText(this, "Sign-In required ", Toast.LENGTH_LONG).show();
		}
		// Handle notification messages
		boolean messageAvailable = false;
		// A non-empty "message" extra, as from a notification, shows a dialog, and a VIEW action
		// shows the reset password dialog with the link. Either one sets messageAvailable, which
		// stops the configuration load below.
		try {			
			Intent myIntent = getIntent();
			// The app link target URL is only logged.
			Uri url = AppLinks.getTargetUrlFromInboundIntent(this, getIntent()); // for app links
			if (url!=null)
				Log.i("Activity","App Link Target URL: "+url.toString());
			
			Bundle extras = myIntent.getExtras();
			if (extras != null) {
				if (extras.containsKey("message")) {
					String message = getIntent().getExtras().getString("message");
					if (!TextUtils.isEmpty(message)) {
						messageAvailable = true;
						showMessageDialog(message);
					}
				}
			}
			String action = myIntent.getAction();
			Uri uri = myIntent.getData();
			if (action != null
					&& action.equalsIgnoreCase(Intent.ACTION_VIEW)) {
				messageAvailable = true;
				String dialogMessage = uri.toString();
				showResetPasswordDialog(dialogMessage);
			}
		} catch (Exception e) {
			new CaughtExceptionTask(
					this, e,
					getResources().getString(R.string.app_id),
					getResources().getString(R.string.api_key), "").execute();
		}
		// get details from the backend, or use the saved details when offline

		if (!messageAvailable) {

			// Offline, the last saved client details are replayed through handleLoginResponse; if
			// none are saved, the splash simply stays. Online, ConfigFetchTask loads fresh
			// details.
			if (!ConnectivityChecker.getInstance(this).isConnected()) {

				if (!TextUtils.isEmpty(prefs.getString(
						getResources().getString(R.string.review_client_details), "")))
					handleLoginResponse(prefs.getString(
							getResources().getString(R.string.review_client_details), ""));

			} else {
				reviewTask = new ConfigFetchTask(this);
				reviewTask.execute();
			}
		}
		// The review button's click handling lives in CodeSubmitClickListener.
		reviewButton.setOnClickListener(new CodeSubmitClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * The dialog cannot be dismissed with back. ResetPasswordClickListener gets the inflated view
	 * and the link, and onDeepLinkOpened receives the link as a string.
	 */
	private void showResetPasswordDialog(String loadUrl) {		
		Builder alert = new Builder(this);
		alert.setTitle("Reset Password");
		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.reset_password, null);
		alert.setView(view);
		Button resetPasswordBtn = (Button) view.findViewById(R.id.resetpassword_btn_reset);
		resetPasswordBtn.setOnClickListener(new ResetPasswordClickListener(this, view, loadUrl));
		alert.setCancelable(false);
		alert.create().show();
		onDeepLinkOpened("" + loadUrl);
	}

	private void showMessageDialog(String message) {
		Builder alert = new Builder(this);
		alert.setMessage(message);

		alert.setPositiveButton("Ok", new ConfigRetryDialogListener(this));

		alert.create().show();

	}

	/**
	 * Parses the configuration response. Error 0 saves app details, resolves the activity class
	 * for the session's menu type and starts it with the home feature's JSON as "feature_json",
	 * finishing the splash first; an unmapped menu type launches nothing. A non-zero error shows
	 * error_msg when present, and an unparseable response restarts BaseUrlTask and is reported.
	 */
	public void handleLoginResponse(String loginResponse) {
		try {
			JSONObject loginObj = new JSONObject(loginResponse);
			int error = loginObj.getInt("error");
			if (error == 0) {
				registerMenuClasses();
				//handle the menu type here
				functions.saveAppDetails();
				if (!TextUtils.isEmpty(menuClassNames.get(AppState.session.getMenuType()))) {
					try {
						Class menuClass = Class.forName(menuClassNames.get(AppState.session.getMenuType()));
						Intent intent = new Intent(this, menuClass);
						intent.putExtra("feature_json", functions.getFeatureById(AppState.session.getHomeFeatureId()));
						finish();
						startActivity(intent);
					}catch (Exception e){
						new CaughtExceptionTask(
								this, e,
								getResources().getString(R.string.app_id),
								getResources().getString(R.string.api_key), "").execute();
						e.printStackTrace();
					}
				}
				return;
			} else {
				if (loginResponse.contains("error_msg")) {
					Toast.makeText(this,
							loginObj.getString("error_msg"),
							Toast.LENGTH_SHORT).show();
					return;
				}
			}

		} catch (Exception e) {
			new BaseUrlTask(this,getResources().getString(R.string.app_id),
					getResources().getString(R.string.api_version)).execute();
			new CaughtExceptionTask(
					this, e,
					getResources().getString(R.string.app_id),
					getResources().getString(R.string.api_key), "").execute();
		}
	}

	/**
	 * Keys are the menu type strings from resources. Only types 8 and 2 are mapped, so any other
	 * type leads to no launch in handleLoginResponse.
	 */
	public void registerMenuClasses(){
		menuClassNames.put(getResources().getString(R.string.menu_type_8),"com.cysatra.kanche.MainMenuTypeEight");
		menuClassNames.put(getResources().getString(R.string.menu_type_2),"com.cysatra.kanche.MainMenuTypeTwo");
	}
	/**
	 * Returns the stored id as read on entry. When it is empty, GcmRegisterTask is started, and
	 * its result is not part of the return value.
	 */
	public String fetchRegId(){
		regId = functions.getRegId();
		if (TextUtils.isEmpty(regId)) {
			new GcmRegisterTask(this).execute();
		} else {
			Toast.makeText(getApplicationContext(),
					"RegId already available. RegId: " + regId,
					Toast.LENGTH_LONG).show();
		}
		return regId;
	}
	
	@Override
	public void onBackPressed() {
		// Cancels a running config fetch and sends the user to the home screen without finishing
		// this activity.
		if (reviewTask!=null)
			reviewTask.cancel(true);
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}	
}
