package privaza.android.music.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.c.b.aq;
import com.c.b.bi;

	/**
	 * Only the bitmap overload does anything, setting the holder's icon; both Drawable overloads
	 * are empty.
	 */
	class ImageLoadCallback implements bi {
	    final JsonAudioAdapter adapter;
	    final ViewHolder2 viewHolder;

		ImageLoadCallback(JsonAudioAdapter jsonaudioadapter, ViewHolder2 viewholder) {
	        adapter = jsonaudioadapter;
	        viewHolder = viewholder;
	    }

	    @Override
	    public void a(Drawable drawable) {
	    }

	    @Override
	    public void a(Bitmap bitmap, aq loadedFrom) {
	    	viewHolder.icon.setImageBitmap(bitmap);
	    }

	    @Override
	    public void b(Drawable drawable) {
	    }
	}
