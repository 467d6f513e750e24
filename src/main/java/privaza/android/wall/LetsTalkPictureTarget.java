/*
 * Picasso target that puts a loaded profile picture into the activity's profile image view and
 * falls back to the activity's default avatar when loading fails.
 */
package privaza.android.wall;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

class LetsTalkPictureTarget
		implements Target
{

	final LetsTalkActivity activity;

	// Shows the default avatar.
	public void onBitmapFailed(Drawable drawable)
	{
		activity.profileImage.setImageBitmap(activity.functions.getDefaultAvatar());
	}

	// Shows the given picture cropped to a circle.
	public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom source)
	{
		activity.profileImage.setImageBitmap(activity.functions.makeCircular(bitmap));
	}

	/**
	 * The view is left as it is while the load is pending.
	 */
	public void onPrepareLoad(Drawable drawable)
	{
	}

	LetsTalkPictureTarget(LetsTalkActivity letsTalkActivity)
	{
		activity = letsTalkActivity;
	}
}
