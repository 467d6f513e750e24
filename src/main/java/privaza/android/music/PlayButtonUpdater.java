/*
 * Runnable that sets the selected play/pause button's image from the static
 * Audio1MusicService.playerState: pause while Playing, and play while Paused or Retrieving.
 */
package privaza.android.music;

import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.music.service.Audio1MusicService;
import privaza.android.music.service.PlaybackState;

class PlayButtonUpdater implements Runnable {
    final Audio1Fragment fragment;

    PlayButtonUpdater(Audio1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            // Any other state leaves the image as it is. It touches a view, so it must run on the
            // UI thread.
            if (Audio1MusicService.playerState == PlaybackState.Playing) {
                this.fragment.selectedPlayPause.setBackgroundResource(DrawableIds.pause);
            } else if (Audio1MusicService.playerState == PlaybackState.Paused) {
                this.fragment.selectedPlayPause.setBackgroundResource(DrawableIds.play);
            } else if (Audio1MusicService.playerState == PlaybackState.Retrieving) {
                this.fragment.selectedPlayPause.setBackgroundResource(DrawableIds.play);
            }
        } catch (Exception e) {
            // A failure, such as the view not yet existing, is reported rather than thrown to the
            // thread that runs this.
            new CaughtExceptionTask(this.fragment.context, e, this.fragment.appId, this.fragment.apiKey, this.fragment.layoutId).execute(new String[0]);
        }
    }
}
