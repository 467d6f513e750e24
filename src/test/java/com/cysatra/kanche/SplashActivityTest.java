package com.cysatra.kanche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import privaza.android.baselib.service.AppState;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private SharedPreferences appPrefs;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        Context context = RuntimeEnvironment.getApplication();
        appPrefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    @Test
    public void firstLaunchFetchesBaseUrlAndConfig() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        BackendServer.waitFor(() -> !appPrefs.getString("review_client_details", "").isEmpty());
        BackendServer.waitFor(() -> "8".equals(AppState.session.getMenuType()));
        assertEquals("101", AppState.session.getHomeFeatureId());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("BaseUrlPreference", 0)
                .getString("base_url", "").startsWith("http://127.0.0.1:"));
    }
}
