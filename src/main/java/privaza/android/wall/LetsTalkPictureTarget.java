package privaza.android.wall;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.c.b.bi;

/**
 * Fills the activity's profile image view with either the default avatar or the loaded picture
 * cropped to a circle.
 */
class LetsTalkPictureTarget
		implements bi
{

	final LetsTalkActivity activity;

	// Shows the default avatar.
	public void a(Drawable drawable)
	{
		activity.profileImage.setImageBitmap(activity.imageHelper.defaultAvatar());
	}

	// Shows the given picture cropped to a circle.
	public void a(Bitmap bitmap, com.c.b.aq source)
	{
		activity.profileImage.setImageBitmap(activity.imageHelper.toCircle(bitmap));
	}

	/**
	 * Does nothing, so the view keeps its current image.
	 */
	public void b(Drawable drawable)
	{
	}

	LetsTalkPictureTarget(LetsTalkActivity letstalkactivity)
	{
		 super();
		 activity = letstalkactivity;
	}
}
