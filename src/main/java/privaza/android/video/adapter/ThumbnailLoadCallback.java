package privaza.android.video.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.c.b.aq;
import com.c.b.bi;

/**
 * Only the Bitmap overload acts. The two Drawable overloads leave the thumbnail unchanged.
 */
class ThumbnailLoadCallback implements bi {
    final VideoListAdapter adapter;
    final VideoViewHolder holder;

    ThumbnailLoadCallback(VideoListAdapter videoListAdapter, VideoViewHolder videoViewHolder) {
        this.adapter = videoListAdapter;
        this.holder = videoViewHolder;
    }

    @Override
    public void a(Drawable drawable) {
    }

    /**
     * Writes to the holder captured at bind time.
     */
    public void a(Bitmap bitmap, aq loadedFrom) {
        this.holder.thumbnail.setImageBitmap(bitmap);
    }

    public void b(Drawable drawable) {
    }
}
