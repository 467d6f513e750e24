/*
 * Picasso target that draws a post's feed image into its row's uploadImageView.
 */
package privaza.android.wall.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

class UploadImageTarget implements Target {

    final WallAdapter adapter;
    final ViewHolder holder;

    UploadImageTarget(WallAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * onPrepareLoad clears the image and onBitmapFailed hides the view.
     */
    @Override
    public void onPrepareLoad(Drawable drawable) {
        holder.uploadImageView.setImageBitmap(null);
    }

    @Override
    public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        // Drops the screen-width minimum height that WallAdapter set while loading, so the view
        // takes the bitmap's own height.
        holder.uploadImageView.setMinimumHeight(0);
        holder.uploadImageView.setImageBitmap(bitmap);

    }

    @Override
    public void onBitmapFailed(Drawable drawable) {

        // The view stays hidden until WallAdapter binds the row again to a post with media and
        // sets it visible.
        holder.uploadImageView.setVisibility(View.GONE);
    }
}
