/*
 * Binder that holds one music service instance and hands it back, unchanged, from getService.
 */
package privaza.android.music.service;

import android.os.Binder;

public class MusicBinder extends Binder {
    final Audio1MusicService service;

    public MusicBinder(Audio1MusicService service) {
        this.service = service;
    }

    public Audio1MusicService getService() {

        return service;
    }
}
