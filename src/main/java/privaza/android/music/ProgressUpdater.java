/*
 * Self-rescheduling Runnable that every 100 ms reads the music service's playback position. It
 * writes the position to startTimeView as m:ss and moves the seek bar to it.
 */
package privaza.android.music;

import java.util.concurrent.TimeUnit;

import privaza.android.baselib.service.CaughtExceptionTask;

class ProgressUpdater implements Runnable {
    final Audio1Fragment fragment;

    ProgressUpdater(Audio1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            this.fragment.position = this.fragment.musicService.getCurrentPosition();
            // Seconds within the minute: 125400 ms gives 125 s minus 2 min × 60 = 5 s, shown as
            // "2:05".
            long seconds = TimeUnit.MILLISECONDS.toSeconds((long) this.fragment.position) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) this.fragment.position));
            this.fragment.startTimeView.setText(String.format("%d:", TimeUnit.MILLISECONDS.toMinutes((long) this.fragment.position)) + (seconds < 10 ? "0" + seconds : "" + seconds));
            // setProgress takes the position in milliseconds, so the bar's max must be in the same
            // unit.
            this.fragment.seekBar.setProgress((int) this.fragment.position);
            // Repeats until progressHandler's callbacks are removed. An exception skips this
            // postDelayed, so one failure stops the updates.
            this.fragment.progressHandler.postDelayed(this, 100);
        } catch (Exception e) {
            new CaughtExceptionTask(this.fragment.context, e, this.fragment.appId, this.fragment.apiKey, this.fragment.layoutId).execute(new String[0]);
        }
    }
}
