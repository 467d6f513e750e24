/*
 * Fetches the feature list from the backend's init endpoint through the app's own HTTP helper. It
 * returns the JSON text of the first feature whose app_feature_id matches, or fails the test with
 * an AssertionError when none does. APP_DETAILS is the app details JSON that screens take next to
 * a feature.
 */
package privaza.android.video;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import privaza.android.baselib.http.HttpRequestHelper;

/** The stand-in backend's features, as the app receives them from init (test data of the media tests). */
public final class Features {

    public static final String APP_DETAILS =
            "{\"app_id\":\"kanche\",\"api_key\":\"key\",\"app_name\":\"Kanche\",\"app_version\":\"1\"}";

    private Features() {
    }

    public static String get(String base, String appFeatureId) throws Exception {
        JSONArray features = new JSONObject(HttpRequestHelper.getInstance(RuntimeEnvironment.getApplication())
                .get(base + "init", null, "key", "kanche")).getJSONObject("app").getJSONArray("features_json");
        for (int i = 0; i < features.length(); i++) {
            // appFeatureId is the receiver of equals, so a null id throws a NullPointerException
            // instead of matching nothing.
            if (appFeatureId.equals(features.getJSONObject(i).getString("app_feature_id"))) {
                return features.getJSONObject(i).toString();
            }
        }
        throw new AssertionError("no feature " + appFeatureId);
    }
}
