/*
 * Reports whether a network is connected by asking ConnectivityManager for the active network on
 * each call. Nothing is cached, and getInstance builds a new checker every time.
 */
package privaza.android.baselib.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network (needs ACCESS_NETWORK_STATE).
 */
public class ConnectivityChecker {

    private final Context appContext;

    private ConnectivityChecker(Context context) {
        // Using the application context keeps the checker from holding on to an activity.
        this.appContext = context.getApplicationContext();
    }

    public static ConnectivityChecker getInstance(Context context) {
        return new ConnectivityChecker(context);
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // If there is no manager or no active network, the result is false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
