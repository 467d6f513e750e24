/*
 * Receives Audio1Fragment's binding to the music service. On connect it takes the service from the
 * MusicBinder, builds the list adapter, then marks the fragment bound. On disconnect it clears the
 * service reference.
 */
package privaza.android.music;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.music.service.MusicBinder;

class MusicServiceConnection implements ServiceConnection {
    final Audio1Fragment fragment;

    MusicServiceConnection(Audio1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            this.fragment.musicService = ((MusicBinder) service).getService();
            // setupAdapter runs before isBound is set, so if it throws, isBound stays false and
            // the failure is reported.
            this.fragment.setupAdapter();
            this.fragment.isBound = true;
        } catch (Exception e) {
            new CaughtExceptionTask(this.fragment.context, e, this.fragment.appId, this.fragment.apiKey, this.fragment.layoutId).execute(new String[0]);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Only the reference is cleared and isBound keeps its value, so users of musicService must
        // also check it for null.
        this.fragment.musicService = null;
    }
}
