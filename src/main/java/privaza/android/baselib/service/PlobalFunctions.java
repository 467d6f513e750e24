/*
 * Keeps one shared helper object bound to the Context passed on the first getInstance call, and
 * every method works through that context. Analytics screen names and events go through a single
 * tracker built lazily from the session's tracking id, while a push registration id is kept in the
 * "GCM" preferences and tied to the app version code. The signed-in user is copied between
 * UserSession and the "UserDetails" preferences, and stored app configuration JSON is either
 * applied to AppState.session or searched for features. Several methods catch exceptions and fall
 * back to an empty, zero or null result.
 */
package privaza.android.baselib.service;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import privaza.android.baselib.AppResources;
import privaza.android.baselib.ResourceIds;
import privaza.android.baselib.model.Contact;
import privaza.android.baselib.session.UserSession;
import privaza.android.baselib.customView.UrlClickSpan;

public class PlobalFunctions {
	private String tag = "PlobalFunctions";
	String placeholder = "";
	/**
	 * Assigned only when the instance is first created; context arguments to later getInstance
	 * calls are ignored.
	 */
	private static Context appContext;
	private static Tracker tracker = null;
	private static PlobalFunctions instance = null;

	@SuppressWarnings("static-access")
	public static PlobalFunctions getInstance(Context context) {
		if (instance == null) {
			appContext = context;
			instance = new PlobalFunctions();

		}
		return instance;
	}

	/**
	 * Built once on first use from the tracking id in AppState.session, so that id must be set
	 * before the first screen name or event. Later calls reuse the cached tracker even if the id
	 * changes.
	 */
	private Tracker getTracker() {
		if (tracker == null) {
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(appContext);
			analytics.a(false);
			tracker = analytics
					.newTracker(AppState.session.getGaTrackingId());
			tracker.setSessionTimeout(300L);
			tracker.a(true);
			tracker.b(true);
		}
		return tracker;
	}
	@SuppressWarnings("static-access")
	public void setScreenName(String screenName) {
		if (tracker == null) {
			tracker = this.getTracker();
		}
		tracker.setScreenName(screenName);
	}

	public int getScreenWidth() {
		DisplayMetrics dm = appContext.getResources().getDisplayMetrics();
		return dm.widthPixels;
	}
	/**
	 * Any exception while creating the tracker or sending the hit is swallowed, so a failed event
	 * is dropped silently.
	 */
	public void sendEvent(String category, String action, String label,
			int value) {
		try {
			if (tracker == null) {
				tracker = this.getTracker();
			}
			tracker.send(new HitBuilders.EventBuilder().setCategory(category)
					.setAction(action).setLabel(label).setValue(value).build());
		} catch (Exception e) {

		}
	}

	/**
	 * Returns "" when no id is stored and also when the stored id was saved under a different
	 * version code than the running app, so an id saved before an update is never returned.
	 */
	public String getRegId() {
		final SharedPreferences prefs = appContext.getSharedPreferences(
				"GCM", Context.MODE_PRIVATE);
		String registrationId = prefs.getString("regId", "");
		if (registrationId.isEmpty()) {
			Log.i("", "Registration not found.");
			return "";
		}
		
		// A missing appVersion defaults to Integer.MIN_VALUE, which no valid positive version code
		// equals, so it counts as a changed version.
		int registeredVersion = prefs.getInt("appVersion", Integer.MIN_VALUE);
		int currentVersion = getAppVersion();
		if (registeredVersion != currentVersion) {
			Log.i("", "App version changed.");
			return "";
		}
		return registrationId;
	}

	/**
	 * Throws RuntimeException when the app's own package cannot be found, unlike
	 * getVersionCodeSafe, which returns 0.
	 */
	public int getAppVersion() {
		try {
			PackageInfo packageInfo = appContext.getPackageManager()
					.getPackageInfo(appContext.getPackageName(), 0);
			return packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			Log.d("RegisterActivity",
					"I never expected this! Going down, going down!" + e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Saves the id together with the current version code, which getRegId compares on every read;
	 * commit writes synchronously.
	 */
	public void storeRegId(String regId) {
		final SharedPreferences prefs = appContext.getSharedPreferences(
				"GCM", Context.MODE_PRIVATE);
		int appVersion = getAppVersion();
		Log.i("", "Saving regId on app version " + appVersion);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("regId", regId);
		editor.putInt("appVersion", appVersion);
		editor.commit();
	}
	public int getVersionCodeSafe() {
		int versionCode = 0;
		try {
			PackageInfo packageInfo = appContext.getPackageManager()
					.getPackageInfo(appContext.getPackageName(), 0);
			versionCode = packageInfo.versionCode;
		} catch (Exception e) {

		}
		return versionCode;
	}
	/**
	 * Linkify first marks web URLs with plain URLSpans. Each found range then also gets a
	 * UrlClickSpan for the same URL, and the original URLSpans stay in place, so every link range
	 * carries both spans.
	 */
	public SpannableStringBuilder linkify(String text) {
		SpannableStringBuilder ssb = new SpannableStringBuilder(text);
		Linkify.addLinks(ssb, Linkify.WEB_URLS);
		URLSpan[] spans = ssb
				.getSpans(0, text.length(), URLSpan.class);
		for (URLSpan span : spans) {
			int start = ssb.getSpanStart(span);
			int end = ssb.getSpanEnd(span);
			UrlClickSpan myUrlSpan = new UrlClickSpan(appContext,
					span.getURL());
			ssb.setSpan(myUrlSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		}
		return ssb;
	}
	public float getScreenDensity() {
		return appContext.getResources().getDisplayMetrics().density;
	}
	public String getMacAddress2() {
		String mac;
		WifiManager wifiMan = (WifiManager) appContext
				.getSystemService(Context.WIFI_SERVICE);
		if (wifiMan.isWifiEnabled()) {
			WifiInfo wifiInf = wifiMan.getConnectionInfo();
			mac = wifiInf.getMacAddress();
		} else {
			// Wifi is switched off again after the read, which restores the state it had on entry.
			// Enabling is asynchronous, so the read waits (up to 5 s) until the radio is up.
			wifiMan.setWifiEnabled(true);
			// Fifty polls of 100 ms give the 5 s limit; if the radio is still not enabled, the
			// loop ends and the address is read anyway.
			for (int i = 0; i < 50 && wifiMan.getWifiState() != WifiManager.WIFI_STATE_ENABLED; i++) {
				SystemClock.sleep(100);
			}
			WifiInfo wifiInf = wifiMan.getConnectionInfo();
			mac = wifiInf.getMacAddress();
			wifiMan.setWifiEnabled(false);
		}
		return mac;
	}
	/**
	 * Upper-cases only the first character, so "main street" becomes "Main street"; an empty
	 * string makes charAt throw StringIndexOutOfBoundsException.
	 */
	public String capitalize(String str) {
		StringBuilder sb = new StringBuilder(str);
		sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
		return sb.toString();
	}
	
	/**
	 * Each array element becomes one Contact unless its "status" is exactly "0", and a missing
	 * status counts as "1". An element that throws, for example one missing location_id or name,
	 * is skipped by the inner catch while later elements are still read. A null array falls into
	 * the outer catch and yields an empty list.
	 */
	public ArrayList<Contact> parseLocations(JSONArray array) {
		ArrayList<Contact> contactList = new ArrayList<Contact>();
		try {
			for (int i = 0; i < array.length(); i++) {
				try {
					JSONObject location = array.getJSONObject(i);
					Contact contact = new Contact();
					String status = "1";
					if(location.has("status"))
						status = location.getString("status");
					if(!status.equals("0")){
					contact.setLocationId(location
							.getString("location_id"));
					contact.setName(capitalize(location
							.getString("name")));
					// When "address" is present, city, state and country must be present too; a
					// missing one throws and drops the whole element.
					if(location.has("address")){
						contact.setAddress(location
								.getString("address"));
						contact.setCity(location
								.getString("city"));
						contact.setState(location
								.getString("state"));
						contact.setCountry(location
								.getString("country"));
					}
					if (location
							.has("lat_lng")) {
						String lat_lng = location
								.getString("lat_lng");
						// "12.5,77.6" gives latitude "12.5" and longitude "77.6", both kept as
						// strings. A value without a comma leaves both unset, and "12.5," splits
						// into one part, so latlng[1] throws and the element is dropped.
						if (lat_lng.contains(",")) {
							String[] latlng = lat_lng
									.split(",");
							contact.setLatitude(latlng[0]);
							contact.setLongitude(latlng[1]);
						}
					}
					if (location.has("contact")) {
						JSONArray tempContacts = location
								.getJSONArray("contact");
						ArrayList<String> numbers = new ArrayList<String>();
						for (int j = 0; j < tempContacts
								.length(); j++) {
							numbers.add(tempContacts
									.getString(j));
						}
						contact.setContactNumbers(numbers);
					}
					// email, bcc and cc must be JSON arrays when present and are kept as the
					// array's JSON text; a value of any other type throws and drops the element.
					if (location.has("email")) {
						contact.setEmail(location.getJSONArray(
								"email").toString());
					}
					if (location.has("bcc")) {
						contact.setBcc(location.getJSONArray(
								"bcc").toString());
					}
					if (location.has("cc")) {
						contact.setCc(location
								.getJSONArray("cc").toString());
					}
					contactList.add(contact);
				}
				} catch (Exception e) {
				}
			}
		} catch (Exception e) {
		}
		return contactList;
	}
	
	/*function to load the app details saved in the shared preferrances
	into AppState.session.
	*/
	public void saveAppDetails() {
		// Every read happens before the first session setter. A missing key or a parse failure
		// therefore leaves the session untouched.
		try {
			SharedPreferences sharedPref = appContext.getSharedPreferences(appContext.getPackageName(), Context.MODE_PRIVATE);
			String review_client_details = sharedPref.getString(appContext.getResources().getString(ResourceIds.review_client_details), "");
			if(!TextUtils.isEmpty(review_client_details)){
				JSONObject reviewJsonObject = new JSONObject(review_client_details);
				// Only an "error" of 0 is applied; any other value leaves the session as it was.
				if (reviewJsonObject.getInt("error") == 0) {
					JSONObject appJson = reviewJsonObject.getJSONObject("app");
					String menuType = appJson.getString("menu_type");
					String appName = appJson.getString("name");
					String appId = appJson.getString("app_id");
					
					JSONObject themeJsonobject = appJson.getJSONObject("theme_json");
					String themeColor = themeJsonobject.getString("header_color");
					String logo_path = appJson.getString("logo_path");
					// The results are unused, but a missing features_json or splash_path still
					// throws here, before any session value is set.
					appJson.getString("features_json");
					appJson.getString("splash_path");
					String default_menu = appJson.getString("start_feature");
					AppState.session.setHomeFeatureId(default_menu);
					AppState.session.setMenuType(menuType);
					AppState.session.setTitle(appName);
					AppState.session.setLogoPath(logo_path);
					AppState.session.setAppId(appId);
					AppState.session.setThemeColor(themeColor);
				}
			}
		} catch (Exception e) {
		}
	}
	
	/**
	 * Missing keys read as "", so after clearUserDetails every UserSession field is an empty
	 * string.
	 */
	public void loadUserDetails(){
		SharedPreferences sharedPref = appContext.getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
		String email = sharedPref.getString("email", "");
		String user_name = sharedPref.getString("name", "");
		String user_id = sharedPref.getString("user_id", "");
		String access_token = sharedPref.getString("access_token", "");
		UserSession.setEmail(email);
		UserSession.setName(user_name);
		UserSession.setUserId(user_id);
		UserSession.setAccessToken(access_token);
	}
	
	public void saveUserDetails(){
		SharedPreferences sharedPref = appContext.getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString("user_id", UserSession.getUserId());
		editor.putString("name", UserSession.getName());
		editor.putString("email", UserSession.getEmail());
		editor.putString("access_token", UserSession.getAccessToken());
		editor.commit();
	}
	
	public void clearUserDetails(){
		SharedPreferences sharedPref = appContext.getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.clear();
		editor.commit();
		// Reloading the now empty file is what resets UserSession; clearing the file alone would
		// leave the old values in memory.
		loadUserDetails();
	}
	
	/*function to get featureJson by passing featureId
	features details are saved in the sharedpreferrances.*/
	public String getFeatureById(String featureId){
		// Matches app_feature_id case-insensitively and returns the first match with its array
		// index added as "menu_position", so the third feature gets 2. The put changes only this
		// freshly parsed copy. "" means there are no stored details, no match, or a parse failure,
		// including a null array from getFeaturesJson.
		SharedPreferences sharedPref = appContext.getSharedPreferences(appContext.getPackageName(), Context.MODE_PRIVATE);
		String featureById = "";
		String review_client_details = sharedPref.getString(appContext.getResources().getString(ResourceIds.review_client_details), "");
		if(!TextUtils.isEmpty(review_client_details)){
			try {
				JSONArray featuresJson = this.getFeaturesJson(review_client_details);
				for(int loop =0; loop<featuresJson.length();loop++){
					JSONObject featureObj = featuresJson.getJSONObject(loop);
					String foundJson = featureObj.getString("app_feature_id");
					if(featureId.equalsIgnoreCase(foundJson)){
						featureObj.put("menu_position", loop);
						featureById = featureObj.toString();
						break;
					}
				}
			} catch (Exception e) {
			}
		}
		return featureById;
	}
	
	//JSONArray to get features_json
	public JSONArray getFeaturesJson(String app_details_json){
		// Returns null rather than an empty array when the text cannot be parsed or lacks app or
		// features_json; a null from getAppObject makes getJSONArray throw into the catch.
		JSONArray featuresJson = null;
		try {
			JSONObject appJson = getAppObject(app_details_json);
			featuresJson = appJson.getJSONArray("features_json");
		} catch (Exception e) {
		}
		return featuresJson;
	}
	
	private JSONObject getAppObject(String app_details_json){
		JSONObject appJsonObject = null;
		try {
			JSONObject reviewJson = new JSONObject(app_details_json);
			appJsonObject = reviewJson.getJSONObject("app");
		} catch (Exception e) {
		}
		return appJsonObject;
	}
	
	/**
	 * Draws an oval filling the bitmap's bounds, then draws the source over it with SRC_IN so only
	 * the pixels inside the oval remain, which means a non-square bitmap gives an ellipse. The
	 * source is left unchanged and a new ARGB_8888 bitmap of the same size is returned.
	 */
	public Bitmap makeCircular(Bitmap bitmap){
		 final int color = 0xffff0000;
		    final Paint paint = new Paint();
		    final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		    final RectF rectF = new RectF(rect);

		    Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
		            bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		    Canvas canvas = new Canvas(output);

		    paint.setAntiAlias(true);
		    // Starting fully transparent keeps every pixel outside the oval transparent in the
		    // result.
		    canvas.drawARGB(0, 0, 0, 0);
		    paint.setColor(color);
		    canvas.drawOval(rectF, paint);

		    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		    canvas.drawBitmap(bitmap, rect, rect, paint);
		    
		    return output;
	}
	
	/**
	 * If the avatar resource cannot be decoded as a bitmap, decodeResource returns null and
	 * makeCircular then throws.
	 */
	public Bitmap getDefaultAvatar(){
		Bitmap defaultAvatar = BitmapFactory.decodeResource(appContext.getResources(), AppResources.avtar);
		return makeCircular(defaultAvatar);
	}
	
	/**
	 * Appends this package's Play Store details page to the text. NEW_TASK is added because
	 * appContext need not be an Activity. Any failure is handed to CaughtExceptionTask with the
	 * session's app id instead of being thrown.
	 */
	public void shareText(String shareBody){
		try {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody + 
					" https://play.google.com/store/apps/details?id="+appContext.getPackageName());
			appContext.startActivity(Intent.createChooser(sendIntent,"Share Via...").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		}catch (Exception e) {
			new CaughtExceptionTask(appContext, e, AppState.session.getAppId(), "", "")
			.execute();
		}
	}
	
	/**
	 * Takes the message first and the title second. The dialog is built on appContext, the context
	 * from the first getInstance call, and its OK button's listener does nothing.
	 */
	public void showAlert(String errorMessage, String title){
		AlertDialog.Builder alert = new AlertDialog.Builder(appContext);
		alert.setTitle(title);
		alert.setMessage(errorMessage);
		alert.setPositiveButton("OK", new EmptyClickListener());
		alert.create().show();
	}
}
