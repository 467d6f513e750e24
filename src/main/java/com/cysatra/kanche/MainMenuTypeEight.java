/*
 * Main menu screen that builds a grid of features from a JSON string kept in preferences, adds two
 * fixed entries for sharing and rating the app, and hands the list to DrawerMenuAdapter. Item taps
 * go to MenuItemClickListener. The back key and the host's onBackKey callback both open an exit
 * dialog. logout either asks the signed-in user to confirm or, with no session, starts the login
 * screen and waits for its result under loginRequestCode.
 */
package com.cysatra.kanche;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ScrollView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import privaza.android.baselib.BaseActivity;
import privaza.android.baselib.callback.HostActivity;
import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.baselib.session.UserSession;
import privaza.android.login.Login1Activity;
import privaza.android.ui.CustomGridView;

public class MainMenuTypeEight extends BaseActivity implements HostActivity {

  /**
   * Request code passed to startActivityForResult for the login screen and matched again in
   * onActivityResult.
   */
  final private int loginRequestCode = 11;

  private String appTitle = "";

  private String appSubtitle = "";

  private int columnCount = 5;

  private CustomGridView menuGrid;

  ScrollView scrollView;

  private String clientDetails = "";

  private HashMap<Integer, JSONArray> featuresById;

  JSONArray features;


  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    // The layout must be set before setupViews looks up views by id.
    setContentView(R.layout.main_menu_type_8);
    // An exception in any step skips the steps after it, so a failure in setupViews also skips
    // initMenu and the toolbar title.
    try {
      initToolbar();
      setupViews();
      initMenu();
      setToolbarTitle(getResources().getString(R.string.app_name));
    } catch (Exception ex) {

    }
  }

  private void setupViews() {

    featuresById = new HashMap<>();
    // Falls back to an empty string when no client details are stored.
    String features_str = preferences.getString(getResources().getString(R.string.review_client_details),
      "");

    // Parsing may yield null or an empty array, and both are handled by the check below.
    features = functions.getFeaturesJson(features_str);

    ImageView toolbar_iv = (ImageView) findViewById(R.id.ui_toolbar_ImageView);
    toolbar_iv.setImageResource(R.drawable.toolbar_right_logo);

    scrollView = (ScrollView) findViewById(R.id.main_menu_type_8_scrollview);
    menuGrid = (CustomGridView) findViewById(R.id.main_menu_type_5_gridView);

    // The extra entries and the adapter are added only when at least one feature was parsed. With
    // none, the grid has no adapter, but the click listener below is still attached.
    if (features != null && features.length() != 0) {

      // Append the "Share" and "Rate" entries to the menu
      try {
        JSONObject jsonObject = new JSONObject();
        // Each added entry has the same shape as a parsed feature: an id, a name, an icon path and
        // an availability object marked available with an empty message.
        jsonObject.put("feature_id", "201");
        jsonObject.put("feature_name", "Share The App");
        jsonObject.put("icon_path", "http://assets.example/images/custom_icons/icon-62.png" );
        JSONObject availabilityObject = new JSONObject();
        availabilityObject.put("available", "1");
        availabilityObject.put("message", "");
        jsonObject.put("availability_json", availabilityObject);
        features.put(jsonObject);

        jsonObject = new JSONObject();
        jsonObject.put("feature_id", "200");
        jsonObject.put("message", "");
        jsonObject.put("feature_name", "Rate The App");
        jsonObject.put("icon_path", "http://assets.example/images/custom_icons/icon-63.png" );
        availabilityObject = new JSONObject();
        availabilityObject.put("available", "1");
        availabilityObject.put("message", "");
        jsonObject.put("availability_json", availabilityObject);
        features.put(jsonObject);
      } catch (JSONException e) {
        e.printStackTrace();
      }

      DrawerMenuAdapter menuDrawerAdapter = new DrawerMenuAdapter(this, this, features);
      menuGrid.setAdapter(menuDrawerAdapter);

      // The Handler uses the UI thread's looper, so the scroll-to-top runs on that thread 50 ms
      // after setup returns, not during onCreate.
      Handler handler = new Handler();
      handler.postDelayed(new ScrollToTopRunnable(this), 50);
    }

    menuGrid.setOnItemClickListener(new MenuItemClickListener(this));

  }

  /**
   * A session counts only when both user id and access token are non-empty. Then a Yes/No
   * confirmation is shown. Otherwise the login activity starts with app id and API key extras, and
   * its result comes back to onActivityResult.
   */
  final void logout() {

    try {

      String userId = UserSession.getUserId();
      String accessToken = UserSession.getAccessToken();
      if (TextUtils.isEmpty(userId) == false &&
        TextUtils.isEmpty(accessToken) == false) {

        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
        alertbox.setMessage("Do you want to Logout?");
        alertbox.setPositiveButton("Yes", new LogoutEightDialogListener(this));
        alertbox.setNegativeButton("No", new DismissEightDialogListener(this));
        AlertDialog alert = alertbox.create();
        alert.show();
      } else {
        Intent inIntent = new Intent(this, Login1Activity.class);
        inIntent.putExtra("app_id", getResources().getString(R.string.app_id));
        inIntent.putExtra("api_key",getResources().getString(R.string.api_key));
        startActivityForResult(inIntent, loginRequestCode);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
      // A failure is printed and also sent through CaughtExceptionTask with the app id and API
      // key.
      CaughtExceptionTask task = new CaughtExceptionTask(this, ex,
        getResources().getString(R.string.app_id), getResources().getString(R.string.api_key), "");
      task.execute();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only results carrying loginRequestCode are examined, and only when the result is RESULT_OK
    // and has an error extra.
    switch (requestCode) {
      case loginRequestCode:
        if (resultCode == RESULT_OK) {
          if (data.hasExtra("error")) {
            String error = data.getStringExtra("error");
            if (error.equals("0")) {
            }
          }
        }
        break;
    }
  }

  @Override
  public void onMessage(String message) {

  }

  @Override
  public void onRefresh() {

  }

  /**
   * This host callback leads to the same exit dialog as the hardware back key.
   */
  @Override
  public void onBackKey() {

    onBackPressed();
  }

  @Override
  public void onResumed() {

  }

  /**
   * super.onBackPressed is not called, so pressing back never closes the screen directly and only
   * shows the dialog.
   */
  @Override
  public void onBackPressed() {

    showExitDialog();

  }


  /**
   * The positive button is labelled Share App and the negative one Exit, so leaving the app goes
   * through ExitEightDialogListener.
   */
  private void showExitDialog () {

    AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
    alertbox.setMessage("Do you really want to exit ?");
    alertbox.setPositiveButton("Share App", new ShareDialogListener(this));
    alertbox.setNegativeButton("Exit", new ExitEightDialogListener(this));
    alertbox.show();
  }
}
