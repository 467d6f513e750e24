/*
 * Links AudioListFragment to the music service. On connect it casts the binder to MusicBinder,
 * stores the service and marks it bound. On disconnect it clears both.
 */
package privaza.android.music;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import privaza.android.music.service.Audio1MusicService;
import privaza.android.music.service.MusicBinder;
import privaza.android.music.service.PlaybackState;

class PlayerServiceConnection implements ServiceConnection {

	final AudioListFragment fragment;

	PlayerServiceConnection(AudioListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {

		MusicBinder binder = (MusicBinder) service;
		// get service
		fragment.musicService = binder.getService();
		fragment.serviceBound = true;

		// Reads the service's static state. If it is Playing, the fragment records that the
		// service was running and pauses it on connect.
		if (Audio1MusicService.playerState == PlaybackState.Playing) {
			fragment.serviceRunning = true;
			fragment.musicService.pause();
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		fragment.serviceBound = false;
		fragment.musicService = null;
	}

};
