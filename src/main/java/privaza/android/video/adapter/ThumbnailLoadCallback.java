/*
 * Picasso target for one row's thumbnail. A loaded bitmap goes into the holder's thumbnail
 * ImageView, while the failure and prepare callbacks do nothing.
 */
package privaza.android.video.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

class ThumbnailLoadCallback implements Target {
    final VideoListAdapter adapter;
    final VideoViewHolder holder;

    ThumbnailLoadCallback(VideoListAdapter videoListAdapter, VideoViewHolder videoViewHolder) {
        this.adapter = videoListAdapter;
        this.holder = videoViewHolder;
    }

    @Override
    public void onBitmapFailed(Drawable drawable) {
    }

    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        this.holder.thumbnail.setImageBitmap(bitmap);
    }

    public void onPrepareLoad(Drawable drawable) {
    }
}
