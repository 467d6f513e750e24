package privaza.android.music.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Resumes playback from a notification click only when a call paused it. Clicks while not paused
 * by a call, or with no media player, do nothing.
 */
class NotificationClickReceiver extends BroadcastReceiver {

    final Audio1MusicService service;

    NotificationClickReceiver(Audio1MusicService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        //listening for notification click to resume the paused media player
        if (service.mediaPlayer != null && service.pausedByCall) {
            // The flag is cleared first, so later clicks do not resume again until a call sets it
            // once more.
            service.pausedByCall = false;
            service.resume();

            // The action is the package name plus ".OnNotificationClicked", so receivers must
            // register for exactly that string.
            Intent sendNotIntent = new Intent(context.getPackageName()
                    + ".OnNotificationClicked");


            // The state is read after resume(), so the extra carries whatever state resume() left
            // behind.
            sendNotIntent.putExtra("MUSIC_ACTION", Audio1MusicService.playerState.toString());

            LocalBroadcastManager.getInstance(service).
                    sendBroadcast(sendNotIntent);

        }
    }
}
