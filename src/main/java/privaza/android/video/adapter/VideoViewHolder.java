/*
 * Per-row cache of the inflated views plus the row's current thumbnail target. getView stores it
 * as the row's tag and replaces thumbnailTarget on each bind that has a thumbnail path.
 */
package privaza.android.video.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class VideoViewHolder {
    final VideoListAdapter adapter;

    ImageView thumbnail;
    TextView title;
    TextView movieName;
    TextView description;
    ImageView shareButton;
    ThumbnailLoadCallback thumbnailTarget;

    VideoViewHolder(VideoListAdapter videoListAdapter) {
        this.adapter = videoListAdapter;
    }
}
