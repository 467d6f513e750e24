package com.cysatra.kanche;

import android.app.Application;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import privaza.android.baselib.http.HttpRequestHelper;
import privaza.android.baselib.service.PlobalFunctions;

/**
 * Leaves the app as the splash does: the base URL, the init reply of the backend stand-in stored
 * under review_client_details (after an optional change), and the session filled from it.
 */
final class StoredConfig {

    interface Change {
        void apply(JSONObject config) throws Exception;
    }

    static String store(Change change) throws Exception {
        String base = BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("BaseUrlPreference", 0).edit().putString("base_url", base).commit();
        JSONObject config = new JSONObject(HttpRequestHelper.getInstance(app).get(base + "init", null, "", ""));
        if (change != null) {
            change.apply(config);
        }
        app.getSharedPreferences(app.getPackageName(), 0).edit()
                .putString("review_client_details", config.toString()).commit();
        PlobalFunctions.getInstance(app).saveAppDetails();
        return base;
    }

    /** The stored feature with this app_feature_id, as the splash hands it to a menu. */
    static String feature(String appFeatureId) {
        return PlobalFunctions.getInstance(RuntimeEnvironment.getApplication()).getFeatureById(appFeatureId);
    }
}
