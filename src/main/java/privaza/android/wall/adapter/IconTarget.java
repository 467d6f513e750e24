package privaza.android.wall.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.c.b.aq;
import com.c.b.bi;

/**
 * Draws into the holder of the row that asked: b shows the default avatar, the two-argument a the
 * loaded bitmap, the one-argument a does nothing.
 */
class IconTarget implements bi {

    final WallListAdapter adapter;
    final ListItemHolder holder;

    IconTarget(WallListAdapter adapter, ListItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void b(Drawable drawable) {
        holder.iconView.setImageBitmap(adapter.imageHelper.getDefaultAvatar());
    }

    @Override
    public void a(final Bitmap bitmap, aq loadedFrom) {

        holder.iconView.setImageBitmap(bitmap);
    }

    @Override
    public void a(Drawable drawable) {

    }
}
