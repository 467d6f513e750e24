/*
 * Hosts the app's feature screens inside a navigation drawer. onCreate builds the views, toolbar,
 * drawer toggle and menu list, then reads the feature passed as "feature_json" in the launch
 * intent and hands it to handleFeature; later intents arrive through onNewIntent. handleFeature
 * and the drawer's onItemClick decide, by feature id, whether to swap a fragment into the frame
 * container, start the video screen, open the store page or share text. appFeatureId records the
 * feature last handled, and onItemClick compares against it to avoid reloading the current screen.
 * Failures are reported through CaughtExceptionTask with the app id and API key.
 */
package com.cysatra.kanche;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog.Builder;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.ViewDragHelper;
import android.support.v7.app.ActionBarDrawerToggle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import privaza.android.login.Login1Activity;
import privaza.android.video.Video1Fragment;
import privaza.android.baselib.BaseActivity;
import privaza.android.baselib.callback.HostActivity;
import privaza.android.baselib.session.UserSession;
import privaza.android.baselib.service.AppState;
import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.baselib.service.PlobalFunctions;
import com.cysatra.kanche.adapter.DrawerAdapter;
import com.cysatra.kanche.factory.FeatureFragmentFactory;

public class MainMenuTypeTwo extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener, HostActivity{

	/**
	 * Supplies the app id, API key, app details and the fragment for each feature JSON. It is set
	 * in initViews, so every later step depends on initViews running first.
	 */
	private FeatureFragmentFactory featureFactory;
	private DrawerLayout drawerLayout;
	private ActionBarDrawerToggle drawerToggle;
	private DrawerAdapter menuAdapter;
	private RelativeLayout drawerContainer;
	/**
	 * Drawer list whose first row is the inflated header, so adapter indexes are list positions
	 * minus one (see onItemClick).
	 */
	ListView menuListView;
	private ArrayList<View> headerViews;
	/**
	 * app_feature_id of the feature currently shown. It starts empty and is replaced each time
	 * handleFeature or onNewIntent processes a feature.
	 */
	private String appFeatureId = "";
	private int location[] = new int[2];
	private String appId = "";
	private String apiKey = "";	
	/**
	 * Menu features from the saved client details, plus the local share and rate entries appended
	 * in setupMenuAdapter. onItemClick indexes it directly.
	 */
	private JSONArray menuArray;
	private int lastMenuPosition = 0;
	protected FragmentManager fragmentManager;
	/**
	 * Set from the launch feature's menu_position when that key is present. hasMenuPosition
	 * records that it came from the intent and is cleared once the user picks from the drawer.
	 */
	int menuPosition = 0;
	boolean hasMenuPosition = false;

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.top_bottom_in, R.anim.top_bottom_out);
	
		setContentView(R.layout.main_menu_type_2);
		// The order matters: initViews creates featureFactory, which supplies appId and apiKey,
		// and initToolbar runs before setupDrawerToggle, which hands the toolbar to the toggle.
		try {
			initViews();
			initToolbar();
			setupDrawerToggle();
			setupMenuAdapter();
			appId = featureFactory.getAppId();
			apiKey = featureFactory.getApiKey();
			Intent intent = getIntent();

			initCommonViews();
			if (intent != null) {
				// The launching screen passes the home feature as a JSON string under
				// "feature_json". A malformed value throws and lands in the catch below, so no
				// fragment is shown.
				String featureJson = intent.getExtras().getString("feature_json");
				JSONObject feature = new JSONObject(featureJson);
				if(feature.has("menu_position")){
					menuPosition = feature.getInt("menu_position");
					hasMenuPosition = true;
				}
				handleFeature(feature);
			}
		} catch (Exception e) {
			new CaughtExceptionTask(
					this, e, appId, apiKey, "").execute();
			e.printStackTrace();
		}
	}

	/**
	 * Handles a new feature intent for the running activity. Unlike onCreate, it goes straight to
	 * the factory and showFragment, so the special ids that handleFeature checks are not checked
	 * here.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (intent != null) {
			try {
				String featureJson = intent.getExtras().getString("feature_json");
				JSONObject feature = new JSONObject(featureJson);
				appFeatureId = feature.getString("app_feature_id");
				Fragment fragment = featureFactory.createFragment(feature);
				if (fragment != null)
					showFragment(fragment, feature);
			} catch (Exception e) {
				new CaughtExceptionTask(
						this, e, appId, apiKey, "").execute();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Rebinds the drawer rows through the adapter each time the screen returns to the
		// foreground.
		refreshAdapter();
	}

	@SuppressLint("NewApi")
	protected void initViews() {
		featureFactory = FeatureFragmentFactory.getInstance(this);

		drawerLayout = (DrawerLayout) findViewById(R.id.main_menu_2_drawer_layout);
		drawerContainer = (RelativeLayout) findViewById(R.id.main_menu_2_drawer_relativeLayout);
		menuListView = (ListView) findViewById(R.id.menu_layout_2_ListView);

		headerViews = new ArrayList<View>();
		View drawerHeader = LayoutInflater.from(MainMenuTypeTwo.this).inflate(R.layout.drawer_list_item_2_header, null);
		LinearLayout drawer_header_layout = (LinearLayout) drawerHeader.findViewById(R.id.drawer_2_header_title_LinearLayout);
		drawer_header_layout.setBackgroundColor(getThemeColor());
		
		// The header occupies list position 0, which is why onItemClick subtracts one from every
		// tapped position.
		menuListView.addHeaderView(drawerHeader);
		
		// Widens the edge strip from which the drawer can be dragged open. It reads DrawerLayout's
		// private left ViewDragHelper and its edge size through reflection and multiplies that
		// size by four, e.g. 20 px becomes 80 px. If the fields cannot be read, the exception is
		// reported and the default edge stays.
		try {
			//get drawer left drag area
			Field mDragger = drawerLayout.getClass().getDeclaredField("mLeftDragger");
			mDragger.setAccessible(true);
			ViewDragHelper draggerObj = (ViewDragHelper) mDragger.get(drawerLayout);
			Field mEdgeSize = draggerObj.getClass().getDeclaredField("mEdgeSize");
			mEdgeSize.setAccessible(true);
			int edge = mEdgeSize.getInt(draggerObj);
			Point p = new Point();
			getWindowManager().getDefaultDisplay().getSize(p); // get device window width and height
			
			//increase the drag area
			mEdgeSize.setInt(draggerObj, edge * 4);
		}catch (Exception e){
			new CaughtExceptionTask(
					this, e, appId, apiKey, "").execute();
		}
		
		menuListView.setOnItemClickListener(this);
	}
	
	@Override
	public void onMessage(String message) {
		setToolbarTitle(message);
	}

	/**
	 * Builds the drawer menu from the client details JSON saved in preferences. If nothing is
	 * saved or the list is empty, no adapter is set and the drawer stays empty.
	 */
	private void setupMenuAdapter() {
		try {
			// get menu items
			menuArray = functions.getFeaturesJson(preferences
					.getString(getResources().getString(R.string.review_client_details), ""));
			if (menuArray == null || menuArray.length() == 0)
				return;

			// Appends a local share entry (id 201) and a rate entry (id 200) after the server
			// features. Each is marked available, so onItemClick lets them through, and each
			// carries whatever appFeatureId holds when this runs.
			JSONObject feature = new JSONObject();
			feature.put("app_feature_id", appFeatureId);
			feature.put("feature_id", "201");
			feature.put("feature_name", "Share The App");
			feature.put("icon_path", "http://cdn.example/app3/diy/images/custom_icons/icon-62.png");
			JSONObject availability_json = new JSONObject();
			availability_json.put("available","1");
			availability_json.put("message","");
			feature.put("availability_json",availability_json);
			menuArray.put(feature);
			
			feature = new JSONObject();
			feature.put("app_feature_id", appFeatureId);
			feature.put("feature_id", "200");
			feature.put("message", "");
			feature.put("feature_name", "Rate The App");
			feature.put("icon_path", "http://cdn.example/app3/diy/images/custom_icons/icon-63.png");
			availability_json = new JSONObject();
			availability_json.put("available","1");
			availability_json.put("message","");
			feature.put("availability_json",availability_json);
			menuArray.put(feature);
			// The adapter is built on menuArray, so each list position after the header matches an
			// index into menuArray.
			menuAdapter = new DrawerAdapter(this,
					menuArray, getThemeColor());
			menuListView.setAdapter(menuAdapter);
		} catch (Exception e) {
			new CaughtExceptionTask(
					this, e, appId, apiKey, "").execute();
		}
	}

	/**
	 * DrawerToggleListener ties the toolbar's drawer icon to the drawer. It must be registered as
	 * the drawer listener so that opening and closing slides update the icon.
	 */
	private void setupDrawerToggle() {
		drawerToggle = new DrawerToggleListener(
				this,this, 
				drawerLayout, 
				toolbar, 
				R.string.drawer_open, 
				R.string.drawer_close);
		drawerLayout.setDrawerListener(drawerToggle);
	}

	/**
	 * Passes the app details and the feature JSON to the fragment as the string arguments
	 * "app_details" and "feature_details". It then replaces whatever is in the frame container,
	 * tagging the fragment by feature name, sets the toolbar title to that name and closes the
	 * drawer. The same name is recorded as the screen name.
	 */
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void showFragment(Fragment fragment, JSONObject feature) {

		try {
			if (fragment != null) {
				String featureName = feature.getString("feature_name");
				functions.setScreenName(featureName);
				Bundle args = new Bundle();
				args.putString("app_details", featureFactory.getAppDetails()
						.toString());
				args.putString("feature_details", feature.toString());
				fragmentManager = getSupportFragmentManager();
				fragment.setArguments(args);

				FragmentTransaction transaction = fragmentManager.beginTransaction();
				transaction.replace(R.id.main_menu_2_frame_container, fragment, featureName);
				transaction.commit();

				onMessage(feature.getString("feature_name"));
				setDrawerOpen(false);
			} else
				Log.e("MainActivity", "Error in creating fragment");

		} catch (Exception e) {
			Log.e("MainActivity", "Error in showing fragment", e);
			new CaughtExceptionTask(
					this, e, appId, apiKey, "").execute();
		}
	}

	/**
	 * Opens or closes the drawer panel itself (drawerContainer) rather than addressing the drawer
	 * by gravity.
	 */
	public void setDrawerOpen(boolean val) {
		if (val) {
			drawerLayout.openDrawer(drawerContainer);
		} else {
			drawerLayout.closeDrawer(drawerContainer);
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Sync the toggle state after onRestoreInstanceState has occurred.
		drawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Forwards the configuration change so the toggle icon matches the new layout.
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open drawer. Only when the drawer is closed does it ask whether to
		// exit.
		if (drawerLayout.isDrawerOpen(Gravity.LEFT)){
			setDrawerOpen(false);
		}else{
			showExitDialog();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Drops the support library's saved fragment state so a recreated activity does not
		// restore the old fragment. onCreate rebuilds the screen from the intent instead.
		outState.remove("android:support:fragments");
	}

	private void showExitDialog() {
		Builder builder = new Builder(this);
		builder.setMessage("Do you really want to exit ?");
		// The positive button shares the app and the negative one exits; what each does lives in
		// these listener classes.
		builder.setPositiveButton("Share App", new ShareDialogListener(this));
		builder.setNegativeButton("Exit", new FinishTwoDialogListener(this));

		builder.show();

	}

	/**
	 * Routes a feature by its feature_id. The gallery id turns the first gallery element into a
	 * feature of its own, the video id starts the video screen, 200 opens the store listing, 201
	 * shares an invitation text, and any other id gets a fragment from the factory. A missing key
	 * throws a JSONException, which is reported.
	 */
	public void handleFeature(JSONObject feature) {
		try {
			String featureId = feature.getString("feature_id");
			if (featureId.equals(getResources().getString(R.string.config_gallery))) {
				appFeatureId = feature.getString("app_feature_id");
				JSONObject communication_details_json = feature
						.getJSONObject("communication_details_json");
				JSONObject data = feature.getJSONObject("elements_json");
				JSONArray dataArray = data.getJSONArray("gallery");
				// Gallery features must carry menu_position. onItemClick adds it before calling
				// here, and the launch feature may carry it too.
				int menuPosition = feature.getInt("menu_position");
				if (dataArray.length() > 0) {
					// The loop bound is one, so only the first gallery element is shown. Before
					// that, the parent's ids, layout, communication details, optional call widget
					// and availability are copied into it, and its own name becomes feature_name.
					for (int i = 0; i < 1; i++) {
						JSONObject obj = dataArray.getJSONObject(i);
						obj.put("feature_id", featureId);
						obj.put("app_feature_id", appFeatureId);
						obj.put("layout_id", feature.getString("layout_id"));
						obj.put("menu_position", menuPosition);
						obj.put(
								"communication_details_json",
								communication_details_json);
						if (data.has("call_widget"))
							obj.put("call_widget",
									data.getJSONObject("call_widget"));
						obj.put("feature_name", obj.getString("name"));
						obj.put(
								"availability_json",
								feature.getString("availability_json"));
						Fragment fragment = featureFactory.createFragment(obj);
						if (fragment != null)
							showFragment(fragment, obj);
					}
				}
			}  else if(featureId.equals(getResources().getString(R.string.config_video))){
				// Video opens as a separate screen with the feature JSON under "feature_details"
				// and is not placed in the frame container, so appFeatureId is left unchanged.
				Intent videoIntent = new Intent(this, Video1Fragment.class);
				videoIntent.putExtra("feature_details",feature.toString());
				startActivity(videoIntent);
			} else if (featureId.equals("200")){
				appFeatureId = feature.getString("app_feature_id");
				setDrawerOpen(false);
				final String appPackageName = getPackageName();
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + appPackageName)));
			} else if(featureId.equals("201")){
				// The drawer is opened while the invitation text is handed to PlobalFunctions for
				// sharing.
				setDrawerOpen(true);
				appFeatureId = feature.getString("app_feature_id");
				final String message = "Hey download the free Official "
						+ getResources().getString(R.string.app_name)
						+ " app for Songs, Images, Ringtones, Callertunes, Videos, etc. ";
				PlobalFunctions.getInstance(this).shareText(message);
			} else{
				appFeatureId = feature.getString("app_feature_id");
				Fragment fragment = featureFactory.createFragment(feature);
				if (fragment != null)
					showFragment(fragment, feature);
			}
		} catch (Exception e) {
			new CaughtExceptionTask(
					this, e, appId, apiKey, "").execute();
		}
	}

	@Override
	public void onRefresh() {
		onBackPressed();
	}

	@Override
	public void onBackKey() {
		// A fragment's back key opens the drawer rather than leaving the screen.
		setDrawerOpen(true);
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onResumed() {
		refreshAdapter();
	}

	private void refreshAdapter() {
		// menuAdapter stays null when the saved menu list was missing or empty, so the check skips
		// the refresh in that case.
		if (menuAdapter != null)
			menuAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// AppState.fragmentStack is shared static state. Clearing it here, as SplashActivity also
		// does, keeps stale entries from outliving this screen.
		AppState.fragmentStack.clear();
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position,
			long arg3) {
		// The header sits at list position 0, so the first menu row (position 1) maps to menuArray
		// index 0. A header tap becomes -1 and is ignored.
		position = position - 1;
		if (position >= 0) { // check for header
			try {
				JSONObject featureObj = menuArray.getJSONObject(position);
				JSONObject availabilityJsonObj = featureObj.getJSONObject("availability_json");
				int available = availabilityJsonObj.getInt("available");
				String message = availabilityJsonObj.getString("message");
				String featureId = featureObj.getString("feature_id");				
				// Unavailable features only show their server message. The login feature never
				// goes through handleFeature and instead offers logout or login.
				if (available == 1){
					if (!featureId.equals(getResources().getString(R.string.config_login))){
						// A different app_feature_id means a new screen: the row is highlighted
						// (except for video, which opens separately) and the index is stored as
						// menu_position before routing. Tapping the current feature only repeats
						// rate or share, or just closes the drawer.
						if (!appFeatureId.equals(featureObj.getString("app_feature_id"))) {
							if (menuAdapter != null) {
								if(!featureId.equalsIgnoreCase(getString(R.string.config_video)))
									menuAdapter.setSelectedPosition(position);
							}
							hasMenuPosition = false;
							if (menuArray != null && menuArray.length() > position) {
								featureObj.put("menu_position", position);
								handleFeature(featureObj);
							}
						}else{
							if (featureId.equals("200")){
									setDrawerOpen(false);
									final String appPackageName = getPackageName();
									startActivity(new Intent(Intent.ACTION_VIEW,
											Uri.parse("market://details?id=" + appPackageName)));
								
							}else if(featureId.equals("201")){								
								setDrawerOpen(true);
								final String messageString = "Hey download the free Official "
										+ getResources().getString(R.string.app_name)
										+ " app for Songs, Images, Ringtones, Callertunes, Videos, etc. ";
								PlobalFunctions.getInstance(this).shareText(messageString);
							}else{
								setDrawerOpen(false);
							}
						}
					}else{
						showLogoutDialog();
					}
				}else{
					Builder builder = new Builder (this);
		 			builder.setTitle(getString(R.string.app_name));
		 			builder.setMessage(message);		 			
		 			builder.setPositiveButton("OK", new CancelTwoDialogListener(this));
		 			builder.create().show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}		
	}
	
	/**
	 * With a stored user id and access token, asks whether to log out. Otherwise it opens the
	 * login screen, passing the app id and API key from resources.
	 */
	private void showLogoutDialog() {
		try {
			if(!TextUtils.isEmpty(UserSession.getUserId())
					&& !TextUtils.isEmpty(UserSession.getAccessToken())){
			Builder builder = new Builder(this);
			builder.setMessage("Do you want to Logout?");			
			builder.setPositiveButton("Yes", new LogoutTwoDialogListener(this));

			builder.setNegativeButton("No", new DismissTwoDialogListener(this));
			builder.create().show();
			}else{
				Intent loginIntent = new Intent(this, Login1Activity.class);
				loginIntent.putExtra("app_id", getResources().getString(R.string.app_id));
				loginIntent.putExtra("api_key", getResources().getString(R.string.api_key));
				startActivity(loginIntent);
			}
		}catch (Exception e) {
			e.printStackTrace();
			new CaughtExceptionTask(
					this, e, appId, apiKey, "").execute();			
		} 		
	}
}
