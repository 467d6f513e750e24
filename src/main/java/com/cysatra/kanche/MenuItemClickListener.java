/*
 * Handles taps on MainMenuTypeEight's feature list, matching each tap by position in
 * owner.features. An entry whose availability_json "available" is not 1 shows an alert with its
 * message. Otherwise the feature id picks the action: login runs the owner's logout, and two fixed
 * ids open the store page or a share chooser for this package. A web view with open_in_app other
 * than 1 opens in the browser, and video starts the video screen. Every other feature goes to
 * FeatureActivity with the feature JSON.
 */
package com.cysatra.kanche;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

import privaza.android.video.Video1Fragment;

class MenuItemClickListener implements AdapterView.OnItemClickListener
{
    final MainMenuTypeEight owner;

    MenuItemClickListener(MainMenuTypeEight owner)
    {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        try
        {
            // Cleared by each branch that handles the feature itself; left true, the feature opens
            // in FeatureActivity.
            boolean openInFeatureActivity = true;
            JSONObject featureObj = this.owner.features.getJSONObject(position);
            JSONObject availabilityDets = featureObj.getJSONObject("availability_json");
            int available = availabilityDets.getInt("available");
            // message is read for every entry, so an entry without it throws and the tap does
            // nothing.
            String message = availabilityDets.getString("message");
            if (available == 1){
                String featureId = featureObj.getString("feature_id");
                String loginFeature = this.owner.getResources().getString(R.string.config_login);
                if (featureId.equals(loginFeature)) {
                    this.owner.logout();
                    openInFeatureActivity = false;
                } else if (featureId.equals("200")) {
                    String packageName = this.owner.getPackageName();
                    // Opens the market listing for this app's own package name.
                    this.owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    openInFeatureActivity = false;
                } else if (featureId.equals("201")) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // Shares a store link built from this app's package name as plain text.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + this.owner.getPackageName());
                    this.owner.startActivity(Intent.createChooser(shareIntent, "Share via..."));
                    openInFeatureActivity = false;

                } else if (featureId.equals(this.owner.getResources().getString(R.string.config_webview))) {
                    JSONObject featureDetails = featureObj.getJSONObject("elements_json");
                    // A web view without open_in_app, or with it set to 1, falls through to
                    // FeatureActivity.
                    if (featureDetails.has("open_in_app")) {
                        if (featureDetails.getInt("open_in_app") != 1) {
                            String webviewUrl = featureDetails.getString("webview_url");
                            if (!webviewUrl.contains("http")) {
                                webviewUrl = "http://" + webviewUrl;
                            }
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webviewUrl));
                            this.owner.startActivity(intent);
                            openInFeatureActivity = false;
                        }
                    }
                } else if (featureId.equals(this.owner.getResources().getString(R.string.config_video))) {
                    // Video1Fragment is started as an activity and receives the whole feature JSON
                    // under feature_details.
                    Intent videoactivity = new Intent(this.owner, Video1Fragment.class);
                    videoactivity.putExtra("feature_details", featureObj.toString());
                    this.owner.startActivity(videoactivity);
                    openInFeatureActivity = false;

                }
                if (openInFeatureActivity) {
                    Intent intent = new Intent(this.owner, FeatureActivity.class);
                    intent.putExtra("feature_details", featureObj.toString());
                    this.owner.startActivity(intent);
                }
            }
            else{
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.owner);
                //set title
                alertDialogBuilder.setTitle(this.owner.getString(R.string.app_name));
                //set message
                alertDialogBuilder.setMessage(message);
                // OK closes the alert; its listener adds nothing to the button's handling.
                alertDialogBuilder.setPositiveButton("OK", new MenuAlertOkListener(this));
                //create alert dialog
                AlertDialog alertdialog = alertDialogBuilder.create();
                //show alert
                alertdialog.show();
            }
        }
        catch (Exception e)
        {
        }
    }
}
