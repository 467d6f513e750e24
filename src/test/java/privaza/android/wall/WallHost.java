package privaza.android.wall;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.FrameLayout;

import com.cysatra.kanche.BackendServer;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import privaza.android.baselib.BaseActivity;
import privaza.android.baselib.http.HttpRequestHelper;
import privaza.android.baselib.service.PlobalFunctions;
import privaza.android.baselib.session.UserSession;

/**
 * Test host of the wall screens, like the app's feature screen: a frame the fragment of
 * WallFragmentFactory goes into, with the arguments the app gives it (the stand-in's feature from
 * init and the app details).
 */
public class WallHost extends BaseActivity {

    static final int FRAME = 0x7f0dfff1;
    static final String APP_DETAILS =
            "{\"app_id\":\"kanche\",\"api_key\":\"key\",\"app_name\":\"Kanche\",\"app_version\":\"1\"}";
    static String base;
    ActivityController<WallHost> controller;
    Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        frame.setId(FRAME);
        setContentView(frame);
    }

    /** Starts the stand-in, points the app at it and empties the wall cache, as a new run has it. */
    static void start() throws Exception {
        base = BackendServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("BaseUrlPreference", 0).edit()
                .putString("base_url", base).commit();
        WallCache.items.clear();
    }

    static JSONObject feature(String appFeatureId) throws Exception {
        JSONArray features = new JSONObject(api().get(base + "init", null, "key", "kanche"))
                .getJSONObject("app").getJSONArray("features_json");
        for (int i = 0; i < features.length(); i++) {
            if (features.getJSONObject(i).getString("app_feature_id").equals(appFeatureId)) {
                return features.getJSONObject(i);
            }
        }
        throw new AssertionError("no feature " + appFeatureId);
    }

    /** Opens the feature's wall screen, as the app's menus do through WallFragmentFactory. */
    static WallHost open(JSONObject feature) {
        return open(new WallFragmentFactory().createFragment(feature.optString("layout_id")), feature.toString());
    }

    static WallHost open(Fragment fragment, String featureDetails) {
        Bundle args = new Bundle();
        args.putString("app_details", APP_DETAILS);
        args.putString("feature_details", featureDetails);
        ActivityController<WallHost> controller = Robolectric.buildActivity(WallHost.class).setup();
        WallHost host = controller.get();
        host.controller = controller;
        host.fragment = fragment;
        host.fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(FRAME, host.fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** Logs the demo user in at the stand-in and keeps the session, as Login1Activity does. */
    static void login() throws Exception {
        JSONObject reply = call("login", "email", "demo@kanche.example", "password", "demo123");
        UserSession.setUserId(reply.getString("user_id"));
        UserSession.setAccessToken(reply.getString("access_token"));
        PlobalFunctions.getInstance(RuntimeEnvironment.getApplication()).saveUserDetails();
    }

    /** A call to the stand-in from another user of the app (name, value, name, value ...). */
    static JSONObject call(String path, String... params) throws Exception {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        for (int i = 0; i < params.length; i += 2) {
            list.add(new BasicNameValuePair(params[i], params[i + 1]));
        }
        return new JSONObject(api().post(base + path, list, "key", "kanche"));
    }

    /** Pulls the list down, as the user's swipe does. */
    static void pull(SwipeRefreshLayout layout) {
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
    }

    private static HttpRequestHelper api() {
        return HttpRequestHelper.getInstance(RuntimeEnvironment.getApplication());
    }
}
