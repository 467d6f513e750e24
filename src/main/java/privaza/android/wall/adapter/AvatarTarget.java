package privaza.android.wall.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.c.b.aq;
import com.c.b.bi;

/**
 * Draws into the adapter's current holder: b shows the default avatar, the two-argument a the
 * loaded bitmap, the one-argument a does nothing.
 */
class AvatarTarget implements bi {

    final WallAdapter adapter;

    AvatarTarget(WallAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void b(final Drawable drawable) {
        adapter.holder.avatarView.setImageBitmap(adapter.sizeHelper.getDefaultAvatar());
    }

    @Override
    public void a(final Bitmap bitmap, aq loadedFrom) {
        adapter.holder.avatarView.setImageBitmap(bitmap);
    }

    @Override
    public void a(Drawable drawable) {

    }
}
