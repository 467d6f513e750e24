/*
 * Links the fragment to the music service. On connect it takes the service from the binder, marks
 * it bound, and pauses any music that is already playing, recording that in isMusicPlaying. On
 * disconnect it clears the bound flag and the service reference.
 */
package privaza.android.video;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import privaza.android.music.service.Audio1MusicService;
import privaza.android.music.service.MusicBinder;
import privaza.android.music.service.PlaybackState;

class MusicServiceConnection implements ServiceConnection {
    final Video1Fragment fragment;

    MusicServiceConnection(Video1Fragment fragment) {
        this.fragment = fragment;
    }

    public void onServiceConnected(ComponentName componentName, IBinder binder) {
        // The cast assumes the service hands back a MusicBinder; any other binder type throws
        // ClassCastException here.
        MusicBinder musicBinder = (MusicBinder) binder;
        fragment.musicService = musicBinder.getService();
        fragment.isServiceBound = true;
        if (Audio1MusicService.playerState == PlaybackState.Playing) {
            fragment.isMusicPlaying = true;
            fragment.musicService.pause();
        }
    }

    public void onServiceDisconnected(ComponentName componentName) {
        fragment.isServiceBound = false;
        fragment.musicService = null;
    }
}
