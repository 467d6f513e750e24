package privaza.android.baselib;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.cysatra.kanche.R;

import privaza.android.baselib.callback.HostActivity;
import privaza.android.baselib.http.ConnectivityChecker;
import privaza.android.baselib.http.HttpRequestHelper;
import privaza.android.baselib.service.AppState;
import privaza.android.baselib.service.EmptyClickListener;
import privaza.android.baselib.service.PlobalFunctions;

/**
 * Base of the app's activities: the shared helpers, the app's preferences, the toolbar with its
 * title and theme colour, and the HostActivity calls that a screen does not handle itself.
 */
public class BaseActivity extends AppCompatActivity implements HostActivity {

    protected Toolbar toolbar;
    /** The app's own preferences file (named after the package): the stored config. */
    public SharedPreferences preferences;
    public SharedPreferences.Editor settingsEditor;
    public HttpRequestHelper apiClient;
    public PlobalFunctions functions;
    public ConnectivityChecker connectivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        settingsEditor = preferences.edit();
        apiClient = HttpRequestHelper.getInstance(getApplicationContext());
        functions = PlobalFunctions.getInstance(getApplicationContext());
        connectivity = ConnectivityChecker.getInstance(this);
        functions.loadUserDetails();
    }

    /**
     * Makes the layout's toolbar the action bar; the title goes into the toolbar's own text view
     * where it has one.
     */
    protected void initToolbar() {
        toolbar = (Toolbar) findViewById(ViewIds.main_menu_1_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(findViewById(ViewIds.ui_toolbar_TextView) == null);
    }

    /** A screen's own view set-up, run by the screens that have one. */
    protected void initViews() {
    }

    protected void initMenu() {
        applyTheme();
    }

    protected void initCommonViews() {
        applyTheme();
    }

    protected void completeSetup() {
        applyTheme();
    }

    /** Paints the toolbar in the config's header colour. */
    protected void applyTheme() {
        if (toolbar != null) {
            toolbar.setBackgroundColor(getThemeColor());
        }
    }

    /** Into the toolbar's own text view, or the action-bar title where that one is shown. */
    public void setToolbarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
            actionBar.setTitle(title);
        } else {
            TextView titleView = (TextView) findViewById(ViewIds.ui_toolbar_TextView);
            if (titleView != null) {
                titleView.setText(title);
            }
        }
    }

    /** The config's header colour, or the app's primary colour before a config is loaded. */
    public int getThemeColor() {
        String color = AppState.session.getThemeColor();
        if (!TextUtils.isEmpty(color)) {
            try {
                return Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                Log.w("BaseActivity", "Bad header colour " + color);
            }
        }
        return ContextCompat.getColor(this, R.color.colorPrimary);
    }

    /** The tint of the selected menu icon. */
    public int getIconTint() {
        return getThemeColor();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String message) {
        new AlertDialog.Builder(this).setTitle(ResourceIds.app_name).setMessage(message)
                .setPositiveButton("OK", new EmptyClickListener()).show();
    }

    /** A reset-password link was opened; its dialog handles it, so only the screen is logged. */
    public void onDeepLinkOpened(String link) {
        Log.i("BaseActivity", "Deep link opened on " + getClass().getSimpleName());
    }

    @Override
    public void updateTitle(String title) {
        setToolbarTitle(title);
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void onLogout() {
        onResumed();
    }

    @Override
    public void onMessage(String message) {
        updateTitle(message);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onBackKey() {
        onBackPressed();
    }

    @Override
    public void onResumed() {
    }

    @Override
    public void handleConfigResponse(String result) {
        updateTitle(result);
    }

    @Override
    public void onCloseRequested() {
        onBackPressed();
    }

    @Override
    public void onHomeRequested() {
        onBackPressed();
    }

    @Override
    public void onReload() {
    }
}
