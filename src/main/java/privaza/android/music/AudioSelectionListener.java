/*
 * Enables or disables Audio1Fragment's download control when a song is selected, depending on
 * whether that song already exists as <music files dir>/<title>.mp3.
 */
package privaza.android.music;

import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

import privaza.android.music.model.Audio;

class AudioSelectionListener implements AdapterView.OnItemSelectedListener {
    final Audio1Fragment fragment;

    AudioSelectionListener(Audio1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        Audio audio = (Audio) adapterView.getItemAtPosition(i);
        // The title is used unchanged as the file name. A title "Intro" matches only a file named
        // Intro.mp3 in the app's external music directory.
        if (new File(this.fragment.context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) + File.separator + audio.getTitle() + ".mp3").exists()) {
            this.fragment.imgDownload.setBackgroundResource(DrawableIds.download_disable);
            this.fragment.downloadLayout.setEnabled(false);
            this.fragment.downloadLayout.setClickable(false);
            // Dropping the listener as well as disabling the layout keeps clicks from reaching the
            // fragment at all.
            this.fragment.downloadLayout.setOnClickListener(null);
            return;
        }
        this.fragment.imgDownload.setBackgroundResource(DrawableIds.download);
        this.fragment.downloadLayout.setEnabled(true);
        this.fragment.downloadLayout.setClickable(true);
        // The fragment itself handles the click, so it must implement View.OnClickListener.
        this.fragment.downloadLayout.setOnClickListener(this.fragment);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
