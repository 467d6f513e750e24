/*
 * Handles a tap on a song row of Audio1Fragment: it asks the bound music service to play that
 * index, switches the selected-song controls, and then retitles the toolbar.
 */
package privaza.android.music;

import android.view.View;
import android.widget.AdapterView;

class AudioItemClickListener implements AdapterView.OnItemClickListener {
    final Audio1Fragment fragment;

    AudioItemClickListener(Audio1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        // On success the button gets the pause image but is hidden while selectedSongProgress
        // shows. On failure it shows play and the elapsed time resets to "0".
        if (this.fragment.musicService.playSong(index)) {
            this.fragment.selectedPlayPause.setBackgroundResource(DrawableIds.pause);
            this.fragment.selectedPlayPause.setVisibility(View.GONE);
            this.fragment.selectedSongProgress.setVisibility(View.VISIBLE);
        } else {
            this.fragment.selectedPlayPause.setBackgroundResource(DrawableIds.play);
            this.fragment.startTimeView.setText("0");
        }
        // The title comes from getCurrentIndex rather than the tapped index, so it names whichever
        // song the service now holds as current.
        this.fragment.setToolbarTitle(this.fragment.audios.get(this.fragment.musicService.getCurrentIndex()).getTitle());
    }
}
