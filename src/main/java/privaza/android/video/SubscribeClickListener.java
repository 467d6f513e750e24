/*
 * A click handler that reads Video1Fragment's subscribePath when clicked, not when the listener is
 * built, and opens it with ACTION_VIEW in an app that handles that URI.
 */
package privaza.android.video;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

class SubscribeClickListener implements View.OnClickListener {
    final Video1Fragment fragment;

    SubscribeClickListener(Video1Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Opens the feature's "youtube_subscribe_path" (the channel); without one the click does
     * nothing.
     */
    public void onClick(View view) {
        if (!TextUtils.isEmpty(fragment.subscribePath)) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.subscribePath)));
        }
    }
}
