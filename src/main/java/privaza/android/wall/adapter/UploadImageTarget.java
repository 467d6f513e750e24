package privaza.android.wall.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.c.b.aq;
import com.c.b.bi;

class UploadImageTarget implements bi {

    final WallAdapter adapter;

    UploadImageTarget(WallAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * b clears the image and the one-argument a hides the view.
     */
    @Override
    public void b(Drawable drawable) {
        adapter.holder.uploadImageView.setImageBitmap(null);
    }

    @Override
    public void a(final Bitmap bitmap, aq loadedFrom) {
        // Drops the screen-width minimum set in getView so the view sizes to the bitmap.
        adapter.holder.uploadImageView.setMinimumHeight(0);
        adapter.holder.uploadImageView.setImageBitmap(bitmap);

    }

    @Override
    public void a(Drawable drawable) {

        adapter.holder.uploadImageView.setVisibility(View.GONE);
    }
}
