/*
 * Robolectric tests for the grid menu MainMenuTypeEight, opened with feature 101 in its
 * feature_json extra. open() builds the activity and finds the grid; tap() clicks a cell, runs the
 * main looper and takes the intent that click started, or null if none. Tests edit features_json
 * entries by index and tap the same position: 0 About us, 9 video, 10 a web page, 12 login, 13 an
 * unavailable feature, 14 share, 15 rate.
 */
package com.cysatra.kanche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.util.Arrays;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import privaza.android.baselib.http.HttpRequestHelper;
import privaza.android.baselib.service.PlobalFunctions;
import privaza.android.baselib.session.UserSession;
import privaza.android.login.Login1Activity;
import privaza.android.video.Video1Fragment;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTypeEightTest {

    private MainMenuTypeEight menu;
    private GridView grid;

    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainMenuTypeEight.class)
                .putExtra("feature_json", StoredConfig.feature("101"));
        menu = Robolectric.buildActivity(MainMenuTypeEight.class, intent).setup().get();
        grid = (GridView) menu.findViewById(R.id.main_menu_type_5_gridView);
    }

    private String name(int position) {
        // Builds a fresh cell with no view to recycle, so a label can be read for any position, on
        // screen or not.
        return ((TextView) grid.getAdapter().getView(position, null, grid)
                .findViewById(R.id.drawer_list_item_5_imane_name_textview)).getText().toString();
    }

    private Intent tap(int position) {
        // The click passes no view and id 0, so the position is the only real value the menu's
        // item listener gets.
        grid.performItemClick(null, position, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent off the queue, so each tap sees only what it
        // started.
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void gridListsEveryFeatureAndOpensTheTappedOne() throws Exception {
        // Entry 1's name gets a line break, to check that a two-line label does not change its
        // cell's height.
        StoredConfig.store(config -> config.getJSONObject("app").getJSONArray("features_json")
                .getJSONObject(1).put("feature_name", "Kneading\nClips"));
        open();
        assertEquals(16, grid.getAdapter().getCount());
        assertEquals("About us", name(0));
        assertEquals("Share The App", name(14));
        assertEquals("Rate The App", name(15));
        // Passing cell 0 as the view to recycle checks that getView rebinds the label to position
        // 2 rather than leaving About us.
        View reused = grid.getAdapter().getView(2, grid.getAdapter().getView(0, null, grid), grid);
        assertEquals("Photo folders", ((TextView) reused.findViewById(R.id.drawer_list_item_5_imane_name_textview)).getText().toString());
        // the grid sizes its rows by the first cell: a name on two lines keeps its cell's height
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertEquals(grid.getChildAt(0).getHeight(), grid.getChildAt(i).getHeight());
        }

        Intent feature = tap(0);
        assertEquals(FeatureActivity.class.getName(), feature.getComponent().getClassName());
        // The tapped feature's JSON travels whole in feature_details, so FeatureActivity reads the
        // same app_feature_id.
        assertEquals("101", new JSONObject(feature.getStringExtra("feature_details")).getString("app_feature_id"));
        assertEquals(Video1Fragment.class.getName(), tap(9).getComponent().getClassName());
        assertEquals("market://details?id=com.cysatra.kanche", tap(15).getDataString());
    }

    @Test
    public void webPageOpensOutsideTheAppWhenNotOpenInApp() throws Exception {
        // With open_in_app set to 0 the page leaves the app as an ACTION_VIEW intent for its URL,
        // base + files/page.html.
        String base = StoredConfig.store(config -> config.getJSONObject("app").getJSONArray("features_json")
                .getJSONObject(10).getJSONObject("elements_json").put("open_in_app", 0));
        open();
        Intent page = tap(10);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(base + "files/page.html", page.getDataString());
    }

    @Test
    public void unavailableFeatureShowsItsMessage() throws Exception {
        StoredConfig.store(null);
        open();
        // The unavailable entry starts nothing and shows a Coming soon. alert instead.
        assertEquals(null, tap(13));
        assertEquals("Coming soon.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void loginEntryOpensLoginAndLogsOutALoggedInUser() throws Exception {
        String base = StoredConfig.store(null);
        open();
        Intent login = tap(12);
        assertEquals(Login1Activity.class.getName(), login.getComponent().getClassName());
        assertEquals("kanche", login.getStringExtra("app_id"));

        // Logs in straight through HttpRequestHelper with the backend server's demo account, then
        // stores the id, token and saved details, so the next tap on entry 12 finds a logged-in
        // user.
        JSONObject user = new JSONObject(HttpRequestHelper.getInstance(menu).post(base + "login", Arrays.asList(
                new BasicNameValuePair("email", "demo@kanche.example"), new BasicNameValuePair("password", "demo123")),
                "", ""));
        UserSession.setUserId(user.getString("user_id"));
        UserSession.setAccessToken(user.getString("access_token"));
        PlobalFunctions.getInstance(menu).saveUserDetails();
        tap(12);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to Logout?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Logout completes asynchronously; waitFor runs the looper until the user id is blank.
        BackendServer.waitFor(() -> UserSession.getUserId().isEmpty());
        // Logging out also blanks the access_token saved in the UserDetails preferences.
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("UserDetails", 0)
                .getString("access_token", ""));
    }

    @Test
    public void backAsksToExitOrShareTheApp() throws Exception {
        StoredConfig.store(null);
        open();
        menu.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you really want to exit ?", shadowOf(exit).getMessage().toString());
        // In the exit dialog the positive button shares the app: a chooser wraps the share intent
        // in EXTRA_INTENT, and its text begins with the download invitation.
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .startsWith("Hey download the free Official Kanche app"));

        menu.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.isFinishing());
    }
}
