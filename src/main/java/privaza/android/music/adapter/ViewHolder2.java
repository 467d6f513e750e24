/*
 * Plain holder for the text and image views of one audio list row, tied to the adapter that
 * created it.
 */
package privaza.android.music.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder2
{
    final JsonAudioAdapter owner;
    
    TextView titleView, artistView, descriptionView;
    ImageView shareIcon;
    ImageView callerTuneIcon, playPauseIcon, ringtoneIcon;
    ImageView icon;
    
    ViewHolder2(JsonAudioAdapter owner)
    {
        this.owner = owner;
    }
}
