/*
 * Picasso target that puts a loaded bitmap into the icon of a JsonAudioAdapter row holder; failed
 * and pending loads leave the icon as it was.
 */
package privaza.android.music.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

	class ImageLoadCallback implements Target {
	    final JsonAudioAdapter adapter;
	    final ViewHolder2 viewHolder;

		ImageLoadCallback(JsonAudioAdapter adapter, ViewHolder2 viewHolder) {
	        this.adapter = adapter;
	        this.viewHolder = viewHolder;
	    }

	    @Override
	    public void onBitmapFailed(Drawable drawable) {
	    }

	    @Override
	    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
	    	// Picasso calls this on the main thread, so the view can be updated directly.
	    	viewHolder.icon.setImageBitmap(bitmap);
	    }

	    @Override
	    public void onPrepareLoad(Drawable drawable) {
	    }
	}
