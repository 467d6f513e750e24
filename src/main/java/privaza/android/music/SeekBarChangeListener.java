package privaza.android.music;

import android.widget.SeekBar;

/**
 * The full player's seek bar: a move made by the user seeks the song (the bar is in milliseconds);
 * the moves updateProgress makes are not passed on.
 */
class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    final Audio1Fragment fragment;

    SeekBarChangeListener(Audio1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            this.fragment.musicService.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
