package privaza.android.music.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Receives ".OnNoCall" when the phone is idle again, and resumes playback only when a call paused
 * it. Without a call pause, or with no media player, it does nothing.
 */
class NoCallReceiver extends BroadcastReceiver {

    final Audio1MusicService service;

    NoCallReceiver(Audio1MusicService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        //the call is over: resume the media player the call paused
        if (service.mediaPlayer != null && service.pausedByCall) {
            // The flag is cleared first, so later idle states do not resume again until a call sets
            // it once more.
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
