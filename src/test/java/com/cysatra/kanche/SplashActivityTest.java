/*
 * Robolectric tests for SplashActivity against the backend server, which setUp starts or reuses
 * and which resets the app's static state before each test. They cover the first launch fetching
 * the base URL and config into SharedPreferences and opening a menu, GCM registration, the offline
 * fallback, a pushed message, the reset-password link and the review code. Requests run on real
 * threads, so checks go through BackendServer.waitFor.
 */
package com.cysatra.kanche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import privaza.android.baselib.service.AppState;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Context context;
    private SharedPreferences appPrefs;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        context = RuntimeEnvironment.getApplication();
        // The preferences named after the package keep the fetched config JSON under
        // review_client_details.
        appPrefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    @Test
    public void firstLaunchFetchesBaseUrlAndConfig() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishes once it has started the menu, so its started intent is ready to
        // read.
        BackendServer.waitFor(splash::isFinishing);
        Intent menu = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainMenuTypeEight.class.getName(), menu.getComponent().getClassName());
        assertEquals("101", new JSONObject(menu.getStringExtra("feature_json")).getString("app_feature_id"));
        // The saved config's menu_type is 8, matching the MainMenuTypeEight that opened.
        assertEquals("8", new JSONObject(appPrefs.getString("review_client_details", ""))
                .getJSONObject("app").getString("menu_type"));
        // The base URL is cached in BaseUrlPreference and points at the loopback backend server.
        assertTrue(context.getSharedPreferences("BaseUrlPreference", 0)
                .getString("base_url", "").startsWith("http://127.0.0.1:"));
    }

    @Test
    public void gcmRegistrationStoresItsRegistrationId() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        new GcmRegisterTask(splash).execute();
        BackendServer.waitFor(() -> !splash.functions.getRegId().isEmpty());
        // The saved registration id starts with the gcm_id string resource followed by a colon.
        assertTrue(splash.functions.getRegId().startsWith(context.getString(R.string.gcm_id) + ":"));
    }

    @Test
    public void offlineUsesTheStoredConfigAndAnErrorReplyToastsItsMessage() throws Exception {
        // commit writes synchronously, so the stored config, menu type 2 with header color #112233
        // and no features, is saved before the activity reads it.
        appPrefs.edit().putString("review_client_details",
                "{\"error\":0,\"app\":{\"menu_type\":\"2\",\"name\":\"Stored\",\"app_id\":\"kanche\","
                        + "\"theme_json\":{\"header_color\":\"#112233\"},\"logo_path\":\"\",\"splash_path\":\"\","
                        + "\"start_feature\":\"7\",\"features_json\":[]}}").commit();
        // With no active network the splash falls back to the stored config instead of fetching.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No wait is needed: offline, the session is filled from the stored JSON during setup
        // itself.
        assertEquals("2", AppState.session.getMenuType());
        assertEquals("#112233", AppState.session.getThemeColor());

        // A reply with error 1 shows its error_msg as a toast.
        splash.handleLoginResponse("{\"error\":1,\"error_msg\":\"App suspended\"}");
        assertEquals("App suspended", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pushedMessageShowsItsDialogAndOkLoadsTheConfig() throws Exception {
        Intent push = new Intent(context, SplashActivity.class).putExtra("message", "New songs are in");
        Robolectric.buildActivity(SplashActivity.class, push).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New songs are in", shadowOf(dialog).getMessage().toString());
        // The menu type is still blank while the dialog shows: the config loads only after OK.
        assertEquals("", AppState.session.getMenuType());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BackendServer.waitFor(() -> "8".equals(AppState.session.getMenuType()));
    }

    @Test
    public void resetPasswordLinkPostsTheNewPassword() throws Exception {
        BackendServer.waitFor(() -> BackendServer.output().stream().anyMatch(l -> l.startsWith("reset-token demo@")));
        // The backend server prints a line of reset-token, email and token; split on spaces, index
        // 2 is the token.
        String token = BackendServer.output().stream().filter(l -> l.startsWith("reset-token demo@"))
                .findFirst().get().split(" ")[2];
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("kanche://reset-password?token=" + token));
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, link).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);

        EditText password = dialog.findViewById(R.id.resetpassword_newpassword_username);
        EditText confirm = dialog.findViewById(R.id.resetpassword_confirm_password);
        dialog.findViewById(R.id.resetpassword_btn_reset).performClick();
        // Blank and mismatched passwords are rejected with toasts before any request, so no wait
        // is needed.
        assertEquals("Please enter some password!!!", ShadowToast.getTextOfLatestToast());
        password.setText("demo123");
        confirm.setText("demo124");
        dialog.findViewById(R.id.resetpassword_btn_reset).performClick();
        assertEquals("Password do not matches!!!", ShadowToast.getTextOfLatestToast());

        // The reset is posted to the cached base URL, so the test waits until the splash has
        // stored it.
        BackendServer.waitFor(() -> !context.getSharedPreferences("BaseUrlPreference", 0)
                .getString("base_url", "").isEmpty());
        confirm.setText("demo123"); // the same password again: other tests log in with it
        dialog.findViewById(R.id.resetpassword_btn_reset).performClick();
        BackendServer.waitFor(() -> controller.get().isFinishing());
        // On success the splash finishes and confirms with a toast.
        assertEquals("Your password has been reset.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reviewCodeRefetchesTheConfigAndBackGoesHome() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        BackendServer.waitFor(() -> "8".equals(AppState.session.getMenuType()));
        // Blanking the loaded menu type lets the later wait prove that the review code fetched the
        // config again.
        AppState.session.setMenuType("");
        splash.reviewButton.performClick();
        // An empty code is refused with a toast.
        assertEquals("Please Enter Code", ShadowToast.getTextOfLatestToast());
        splash.reviewEditText.setText("1234");
        splash.reviewButton.performClick();
        BackendServer.waitFor(() -> "8".equals(AppState.session.getMenuType()));

        splash.onBackPressed();
        Intent home = shadowOf(splash).getNextStartedActivity();
        // Back starts a HOME intent, but earlier launches may still be queued, so intents are
        // drained until one has CATEGORY_HOME.
        while (home != null && !home.hasCategory(Intent.CATEGORY_HOME)) {
            home = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(home);
    }
}
