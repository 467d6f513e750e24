/*
 * Robolectric tests for FeatureActivity: each test stores a config through StoredConfig, opens the
 * activity with one feature's JSON in the feature_details extra, and checks the fragment in the
 * main frame, the static AppState.fragmentStack, the toolbar title and any started intent or
 * toast. Feature ids pick the screen: 101 About us, 103 a gallery, 112 the privacy policy.
 */
package com.cysatra.kanche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import privaza.android.aboutus.AboutUsFragment;
import privaza.android.baselib.service.AppState;
import privaza.android.gallery.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class FeatureActivityTest {

    private FeatureActivity open(String feature) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeatureActivity.class)
                .putExtra("feature_details", feature);
        FeatureActivity activity = Robolectric.buildActivity(FeatureActivity.class, intent).setup().get();
        // setup runs the activity through create, start and resume; idling the main looper then
        // runs posted work such as the fragment commit, so the assertions see the shown fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String title(FeatureActivity activity) {
        return ((TextView) activity.findViewById(R.id.ui_toolbar_TextView)).getText().toString();
    }

    @Test
    public void showsTheFeaturesFragmentWithItsTitleOnTheStack() throws Exception {
        StoredConfig.store(null);
        FeatureActivity activity = open(StoredConfig.feature("101"));
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_frame_container);
        assertEquals(AboutUsFragment.class, shown.getClass());
        // Opening on one feature pushes exactly one fragment onto the static stack, and its top is
        // the fragment in the frame.
        assertEquals(1, AppState.fragmentStack.size());
        assertEquals(shown, AppState.fragmentStack.peek());
        assertEquals("About us", title(activity));
    }

    @Test
    public void backGoesToTheGalleryFirst() throws Exception {
        StoredConfig.store(null);
        FeatureActivity activity = open(StoredConfig.feature("103"));
        assertEquals("Photos", title(activity));
        activity.findViewById(ViewIds.gallery_2_item_main_relative).performClick();
        assertEquals("Shop", title(activity));
        // The first back press returns from the item screen to the gallery without finishing; only
        // the second finishes the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("Photos", title(activity));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showingAFeatureAgainRemovesTheStackedOne() throws Exception {
        StoredConfig.store(null);
        FeatureActivity activity = open(StoredConfig.feature("101"));
        Fragment again = new Fragment();
        // A new fragment under the same feature name replaces the stacked one, so the size stays
        // 1.
        activity.showFragment(again, new JSONObject(StoredConfig.feature("101")));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.isAdded());
        assertEquals(1, AppState.fragmentStack.size());

        activity.showFragment(new Fragment(), new JSONObject());
        // JSON without feature_name makes showFragment fail inside; the error shows only as a line
        // in the backend server's output, so the test waits on that line, and the stack keeps its
        // one entry.
        BackendServer.waitFor(() -> BackendServer.output().stream().anyMatch(line -> line.startsWith(
                "exception: kanche CaughtException org.json.JSONException: No value for feature_name")));
        JSONObject other = new JSONObject().put("feature_name", "Other");
        Fragment first = new Fragment();
        activity.showFragment(first, other);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment second = new Fragment();
        activity.showFragment(second, other);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isAdded());
        assertTrue(second.isAdded());
        // Two fragments under Other: the second replaces the first, and the stack grows to 2, the
        // entry for feature 101 plus Other's latest.
        assertEquals(2, AppState.fragmentStack.size());
        assertEquals(second, AppState.fragmentStack.peek());
    }

    @Test
    public void privacyPolicyOpensItsUrlOrSaysItIsMissing() throws Exception {
        String base = StoredConfig.store(null);
        FeatureActivity activity = open(StoredConfig.feature("112"));
        // The policy opens as an outside activity whose data is the configured URL, base +
        // files/privacy.html for the stored config.
        assertEquals(base + "files/privacy.html", shadowOf(activity).getNextStartedActivity().getDataString());

        JSONObject empty = new JSONObject(StoredConfig.feature("112"));
        empty.getJSONObject("elements_json").put("url", "");
        // With the url blanked no activity starts, and a toast says the policy is missing.
        open(empty.toString());
        assertEquals("Privacy Policy Not Uploaded.", ShadowToast.getTextOfLatestToast());
    }
}
