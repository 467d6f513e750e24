/*
 * Opens the caller tune dialog for the row at a fixed position, looking the audio up in the
 * adapter's list only when clicked.
 */
package privaza.android.music.adapter;

import android.view.View;

class CallerTuneClickListener implements View.OnClickListener {
    final AudioListAdapter adapter;
    final int position;

    CallerTuneClickListener(AudioListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.showCallerTuneDialog(adapter.audioList.get(position));
    }
}
