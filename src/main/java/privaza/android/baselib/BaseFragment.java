package privaza.android.baselib;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import privaza.android.baselib.http.ConnectivityChecker;
import privaza.android.baselib.http.HttpRequestHelper;
import privaza.android.baselib.service.EmptyClickListener;

/**
 * Base of the feature screens: the hosting activity, the base-URL preferences, the HTTP client
 * and the connectivity check, all set once the fragment is attached.
 */
public class BaseFragment extends Fragment {

    public FragmentActivity activity;
    /** The same activity, for the helpers that use it as their context. */
    public FragmentActivity context;
    /** "BaseUrlPreference": holds base_url. */
    public SharedPreferences prefs;
    public ConnectivityChecker connectionDetector;
    public HttpRequestHelper httpClient;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = getActivity();
        this.context = activity;
        prefs = activity.getSharedPreferences("BaseUrlPreference", Context.MODE_PRIVATE);
        connectionDetector = ConnectivityChecker.getInstance(activity);
        httpClient = HttpRequestHelper.getInstance(activity.getApplicationContext());
    }

    public void showMessage(String message) {
        new AlertDialog.Builder(activity).setTitle(ResourceIds.app_name).setMessage(message)
                .setPositiveButton("OK", new EmptyClickListener()).show();
    }
}
