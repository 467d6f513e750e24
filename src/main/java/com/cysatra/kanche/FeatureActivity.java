/*
 * Hosts feature screens inside main_frame_container, starting from the JSON in the feature_details
 * extra. openFeature asks FeatureFragmentFactory for a fragment. A gallery feature is first
 * replaced by its first gallery tab, with the parent's ids, layout, communication details and call
 * widget copied in. showFragment gives the fragment its app and feature details, adds it over the
 * hidden previous top, and pushes it on AppState.fragmentStack. onBackPressed reads the top of
 * that stack, and onDestroy clears it.
 */
package com.cysatra.kanche;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.cysatra.kanche.factory.FeatureFragmentFactory;

import org.json.JSONArray;
import org.json.JSONObject;

import privaza.android.baselib.BaseActivity;
import privaza.android.baselib.callback.HostActivity;
import privaza.android.baselib.service.AppState;
import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.gallery.ContainerFragment;

/**
 * Hosts one feature screen at a time, opened from the "feature_details" extra. Each fragment it
 * shows is also pushed on the shared AppState.fragmentStack, and back handling reads that stack.
 */
public class FeatureActivity extends BaseActivity implements
        View.OnClickListener, HostActivity {

    /**
     * Singleton fetched in onCreate; it supplies appId, apiKey, the app details given to each
     * fragment, and the fragments themselves.
     */
    private FeatureFragmentFactory featureFactory;


    /**
     * Assigned in showFragment from the support fragment manager before each transaction begins.
     */
    protected FragmentManager fragmentManager;

    /**
     * Copied from the factory in onCreate and passed, with apiKey, to every CaughtExceptionTask
     * this activity starts.
     */
    private String appId = "";

    private String apiKey = "";

    /**
     * Holds the app_feature_id from the last openFeature call, which is copied into gallery tab
     * objects.
     */
    private String appFeatureId = "";



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initToolbar();
        // The toolbar's navigation button runs the same back handling as the back key, through
        // NavigationClickListener.
        toolbar.setNavigationIcon(R.drawable.navigation_back);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        try {
            initViews();
            ImageView toolbar_imageView = (ImageView) findViewById(R.id.ui_toolbar_ImageView);
            toolbar_imageView.setImageResource(R.drawable.toolbar_right_logo);
            // The factory must exist before appId, apiKey and openFeature are used, since all
            // three depend on it.
            featureFactory = FeatureFragmentFactory.getInstance(this);
            Intent intent = getIntent();
            appId = featureFactory.getAppId();
            apiKey = featureFactory.getApiKey();
            if (intent != null) {
                // getExtras() is null when the intent carries no extras, and the string must parse
                // as JSON. Either failure throws, which skips the feature and completeSetup.
                String featureDetails = intent.getExtras().getString("feature_details");
                JSONObject featureObj = new JSONObject(featureDetails);
                openFeature(featureObj);
            }
            completeSetup();
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(@SuppressWarnings("unused") View v) {
    }

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void showFragment(Fragment fragment, JSONObject feature) {
        try {
            if (fragment != null) {
                // The feature name serves as the screen name, the fragment tag, the stack match
                // key and the title.
                String featureName = feature.getString("feature_name");
                functions.setScreenName(featureName);
                Bundle args = new Bundle();
                // Each fragment receives the whole app details and its own feature, both as JSON
                // strings, under app_details and feature_details.
                args.putString("app_details", featureFactory.getAppDetails().toString());

                args.putString("feature_details", feature.toString());
                fragmentManager = this.getSupportFragmentManager();
                // Set arguments
                fragment.setArguments(args);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // A stacked fragment with the same feature name is taken off the stack before the
                // new one goes on. Every stacked fragment needs "feature_details" with
                // "feature_name"; otherwise the whole show is abandoned and reported.
                if (AppState.fragmentStack.size() > 0) {
                    for (int i = 0; i < AppState.fragmentStack.size(); i++) {
                        Bundle stackedArgs = AppState.fragmentStack.get(i).getArguments();
                        String stackedDetails = stackedArgs.getString("feature_details");
                        JSONObject stackedFeature = new JSONObject(stackedDetails);
                        String stackedFeatureName = stackedFeature.getString("feature_name");
                        if(featureName.equalsIgnoreCase(stackedFeatureName)){
                            transaction.remove(AppState.fragmentStack.get(i));
                            AppState.fragmentStack.remove(i);
                        }
                    }
                }
                // The fragment left on top, if any, is paused and handed to the transaction before
                // the new one is added over it.
                if (!AppState.fragmentStack.isEmpty()) {
                    Fragment fragmentExists = AppState.fragmentStack.lastElement();
                    fragmentExists.onPause();
                    transaction.hide(fragmentExists);
                }
                transaction.add(R.id.main_frame_container, fragment, featureName);
                // Pushed before commit; since commit applies the transaction later, the stack
                // already names the new top before the fragment is attached.
                AppState.fragmentStack.push(fragment);
                transaction.commit();
                updateTitle(feature.getString("feature_name"));
            } else {
                // error in creating fragment
                Log.e("MainActivity", "Error in creating fragment");
            }
        } catch (Exception e) {
            Log.e("MainActivity", "Error in showing fragment", e);
            // Any JSON or fragment error here is logged and passed to CaughtExceptionTask with
            // appId before apiKey.
            new CaughtExceptionTask(this, e, appId, apiKey, "").execute();
        }
    }

    @Override
    public void handleConfigResponse(String result) {
        // The config response string is used directly as the action bar title.
        getSupportActionBar().setTitle(result);
    }

    public void openFeature(JSONObject feature) {
        try {
            String featureId = feature.getString("feature_id");
            // app_feature_id is read for every feature, not only galleries, so a feature without
            // it is not opened and the exception is reported.
            appFeatureId = feature.getString("app_feature_id");
            Fragment fragment = null;

           //  check for gallery feature type
            String galleryFeature = getResources().getString(R.string.config_gallery);
            if (featureId.equals(galleryFeature)) {
                JSONObject communicationDetails = feature.getJSONObject("communication_details_json");
                JSONObject featureDetails = feature.getJSONObject("elements_json");
                JSONArray tabs = featureDetails.getJSONArray("gallery");
                if (tabs.length() > 0) {
                    // The loop runs once, so only the first gallery tab is opened: three tabs open
                    // tab 0 only.
                    for (int i = 0; i < 1; i++) {
                        JSONObject tabObj = tabs.getJSONObject(i);
                        // The tab object is changed in place, so these keys also end up inside the
                        // feature's own elements_json array.
                        tabObj.put("feature_id", featureId);
                        tabObj.put("app_feature_id", appFeatureId);
                        tabObj.put("layout_id", feature.getString("layout_id"));
                        tabObj.put("communication_details_json", communicationDetails);
                        if (featureDetails.has("call_widget")) {
                            JSONObject callwidgetObj = featureDetails.getJSONObject("call_widget");
                            tabObj.put("call_widget", callwidgetObj);
                        }
                        // The tab's name becomes feature_name, which showFragment needs for the
                        // tag, title and stack matching.
                        tabObj.put("feature_name", tabObj.getString("name"));

                        fragment = featureFactory.createFragment(tabObj);
                        if (fragment != null) {
                            showFragment(fragment, tabObj);

                        }

                    }
                }
            } else {
                // Every non-gallery feature goes to the factory unchanged; a null fragment is
                // silently ignored.
                fragment = featureFactory.createFragment(feature);
                if (fragment != null) {
                    showFragment(fragment, feature);

                }
            }
        } catch (Exception e) {
            new CaughtExceptionTask(this, e, appId, apiKey, "").execute();
        }

    }

    @Override
    public void onCloseRequested() {
        // Close and home requests from hosted fragments both run the same back handling as the
        // back key.
        onBackPressed();
    }

    @Override
    public void onHomeRequested() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // With an empty stack, back falls straight to the default behaviour of the activity.
        if (AppState.fragmentStack.size() < 1) {
            super.onBackPressed();
        } else {
            try{
                boolean isFinish = true;
                // Only the top fragment is inspected, and this method never pops
                // AppState.fragmentStack itself.
                Fragment fragment = AppState.fragmentStack.get(AppState.fragmentStack.size() - 1);
                Bundle arguments = fragment.getArguments();
                String featureObjString = arguments.getString("feature_details");
                JSONObject featureObj = new JSONObject(featureObjString);
                String mFeatureId = featureObj.getString("feature_id");
                String galleryFeature = getResources().getString(R.string.config_gallery);
                // a gallery feature decides itself whether back may leave it
                if (mFeatureId.equals(galleryFeature)) {

                    // A fresh ContainerFragment is used only to ask whether the top gallery
                    // fragment has content for its layout_id. A true answer lets back proceed.
                    ContainerFragment container = new ContainerFragment();
                    boolean isExists = container.hasFragmentContent(featureObj
                            .getString("layout_id"), fragment);

                    if (isExists) {
                        isFinish = true;
                    } else {
                        isFinish = false;
                    }
                }

                // For a gallery whose check returns false, back is consumed here and nothing else
                // happens.
                if (isFinish) {
                    super.onBackPressed();
                }
            } catch (Exception e) {
                new CaughtExceptionTask(this, e, appId, apiKey, "").execute();
            }
        }
    }

    @Override
    public void onReload() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The stack is static shared state, so clearing it keeps a later FeatureActivity from
        // seeing this screen's fragments.
        AppState.fragmentStack.clear();
    }
}
