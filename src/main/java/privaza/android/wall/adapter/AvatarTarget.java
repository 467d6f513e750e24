package privaza.android.wall.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Draws into the holder of its row: onPrepareLoad shows the default avatar, onBitmapLoaded the
 * loaded bitmap, onBitmapFailed does nothing.
 */
class AvatarTarget implements Target {

    final WallAdapter adapter;
    final ViewHolder holder;

    AvatarTarget(WallAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public void onPrepareLoad(final Drawable drawable) {
        holder.avatarView.setImageBitmap(adapter.sizeHelper.getDefaultAvatar());
    }

    @Override
    public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        holder.avatarView.setImageBitmap(bitmap);
    }

    @Override
    public void onBitmapFailed(Drawable drawable) {

    }
}
