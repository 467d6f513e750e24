/*
 * Gates the config fetch on the splash screen's review code field. A non-empty field starts a new
 * ConfigFetchTask, which is kept in the activity's reviewTask. An empty field shows a short toast
 * instead. The text only decides whether to fetch, because the task is built from the activity
 * alone.
 */
package com.cysatra.kanche;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

class CodeSubmitClickListener implements View.OnClickListener
{
    final SplashActivity activity;

    CodeSubmitClickListener(SplashActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        String reviewCode = this.activity.reviewEditText.getText().toString();
        if (!TextUtils.isEmpty(reviewCode))
        {
            this.activity.reviewTask = new ConfigFetchTask(this.activity);
            this.activity.reviewTask.execute();
        }
        else {
            Toast.makeText(this.activity, "Please Enter Code", Toast.LENGTH_SHORT).show();
        }
    }


}
