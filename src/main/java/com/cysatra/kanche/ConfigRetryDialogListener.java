package com.cysatra.kanche;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

/**
 * Retry for the config step.
 */
class ConfigRetryDialogListener implements DialogInterface.OnClickListener
{
    final SplashActivity activity;

    ConfigRetryDialogListener(SplashActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // reuse the stored config if there is one, else fetch it again
        if (!TextUtils.isEmpty(this.activity.prefs.getString(this.activity.getResources().getString(R.string.review_client_details), ""))) {
            // A response already stored under review_client_details is handled without any network
            // call.
            String result = this.activity.prefs.getString(this.activity.getResources().getString(R.string.review_client_details), "");
            this.activity.handleLoginResponse(result);
            // INVISIBLE hides the code field and button, but they keep their layout
            // space.
            this.activity.reviewEditText.setVisibility(View.INVISIBLE);
            this.activity.reviewButton.setVisibility(View.INVISIBLE);
        } else {
            // With nothing stored, the config is fetched again. On success the task stores its
            // result under the same key.
            this.activity.reviewTask = new ConfigFetchTask(this.activity);
            this.activity.reviewTask.execute();

        }
    }
}
