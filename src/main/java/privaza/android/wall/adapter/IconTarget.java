package privaza.android.wall.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Draws into the holder of the row that asked: onPrepareLoad shows the default avatar,
 * onBitmapLoaded the loaded bitmap, onBitmapFailed does nothing.
 */
class IconTarget implements Target {

    final WallListAdapter adapter;
    final ListItemHolder holder;

    IconTarget(WallListAdapter adapter, ListItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {
        holder.iconView.setImageBitmap(adapter.imageHelper.getDefaultAvatar());
    }

    @Override
    public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {

        holder.iconView.setImageBitmap(bitmap);
    }

    @Override
    public void onBitmapFailed(Drawable drawable) {

    }
}
