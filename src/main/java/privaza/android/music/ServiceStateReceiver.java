/*
 * Receiver that, for any intent it gets, asks Audio1Fragment to refresh its player state; the
 * action and extras are ignored.
 */
package privaza.android.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ServiceStateReceiver extends BroadcastReceiver {
    final Audio1Fragment fragment;

    ServiceStateReceiver(Audio1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.fragment.refreshPlayerState();
    }
}
