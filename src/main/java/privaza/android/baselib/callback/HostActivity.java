package privaza.android.baselib.callback;

/**
 * What a feature screen asks of the activity that hosts it. BaseActivity answers each call; the
 * menus and the feature screen override what they handle themselves.
 */
public interface HostActivity {

    void updateTitle(String title);

    void goBack();

    void onLogout();

    void onMessage(String message);

    void onRefresh();

    void onBackKey();

    void onResumed();

    void handleConfigResponse(String result);

    void onCloseRequested();

    void onHomeRequested();

    void onReload();
}
