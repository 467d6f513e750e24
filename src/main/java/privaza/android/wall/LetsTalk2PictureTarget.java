package privaza.android.wall;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Fills the icon of the post at the top of LetsTalkActivity2 with either the default avatar or the
 * loaded picture cropped to a circle.
 */
class LetsTalk2PictureTarget
		implements Target
{

	final LetsTalkActivity2 activity;

	// Shows the default avatar.
	public void onBitmapFailed(Drawable drawable)
	{
		activity.iconView.setImageBitmap(activity.functions.getDefaultAvatar());
	}

	// Shows the given picture cropped to a circle.
	public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom source)
	{
		activity.iconView.setImageBitmap(activity.functions.makeCircular(bitmap));
	}

	/**
	 * Does nothing, so the view keeps its current image.
	 */
	public void onPrepareLoad(Drawable drawable)
	{
	}

	LetsTalk2PictureTarget(LetsTalkActivity2 letsTalkActivity2)
	{
		activity = letsTalkActivity2;
	}
}
