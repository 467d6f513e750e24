/*
 * Toggles playback for a row of AudioListFragment. A row other than selectedIndex starts a
 * BufferingTask on that entry's "src" and becomes the selection. Tapping the selected row again
 * resumes a paused player or pauses a playing one. Any failure, such as a position past the JSON
 * array or a missing "src", goes to CaughtExceptionTask.
 */
package privaza.android.music;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

import privaza.android.baselib.service.CaughtExceptionTask;

class AudioListItemClickListener implements AdapterView.OnItemClickListener {
    final AudioListFragment fragment;

    AudioListItemClickListener(AudioListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            boolean isnew;
            // Read before any state changes, so a bad position throws without touching
            // selectedIndex or the highlight.
            JSONObject audioDetails = this.fragment.audioList.getJSONObject(position);
            if (this.fragment.selectedIndex != position) {
                isnew = true;
            } else {
                isnew = false;
            }
            if (isnew) {
                // Buffering runs asynchronously while selectedIndex is set at once. A second tap
                // before the player exists therefore takes the same-row branch and, with
                // mediaPlayer null, does nothing.
                new BufferingTask(this.fragment).execute(new String[]{audioDetails.getString("src")});
                this.fragment.selectedIndex = position;
                this.fragment.adapter.selectedPosition = position;
                this.fragment.adapter.notifyDataSetChanged();
            }
            this.fragment.adapter.selectedPosition = position;
            this.fragment.adapter.notifyDataSetChanged();
            if (!isnew) {
                // Example: row 2 tapped first buffers; tapped again while playing it pauses; a
                // third tap calls start on the existing player.
                if (this.fragment.mediaPlayer == null || !this.fragment.mediaPlayer.isPlaying()) {
                    if (this.fragment.mediaPlayer != null) {
                        this.fragment.mediaPlayer.start();
                        this.fragment.adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                this.fragment.mediaPlayer.pause();
                // The highlight is cleared but selectedIndex is kept, so the next tap on this row
                // resumes instead of buffering again.
                this.fragment.adapter.selectedPosition = -1;
                this.fragment.adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            new CaughtExceptionTask(this.fragment.context, e, this.fragment.appId, this.fragment.apiKey, this.fragment.layoutId).execute(new String[0]);
        }
    }
}
