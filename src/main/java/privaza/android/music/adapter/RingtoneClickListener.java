/*
 * Opens the adapter's ringtone dialog for the Audio captured when the row was bound, holding the
 * object itself rather than a list position.
 */
package privaza.android.music.adapter;

import android.view.View;

import privaza.android.music.model.Audio;

class RingtoneClickListener implements View.OnClickListener {
    final AudioListAdapter adapter;
    final Audio audio;

    RingtoneClickListener(AudioListAdapter adapter, Audio audio) {
        this.adapter = adapter;
        this.audio = audio;
    }

    @Override
    public void onClick(View view) {
        adapter.showRingtoneDialog(audio);
    }
}
