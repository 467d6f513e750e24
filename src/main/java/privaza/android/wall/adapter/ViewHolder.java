package privaza.android.wall.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import privaza.android.baselib.customView.CircularImageView;

/**
 * Caches the views of one wall_1_list_item row; one instance per inflated row, stored as its tag.
 */
public class ViewHolder {

	TextView nameView, messageView, shareView,timeView;
	ImageView  uploadImageView;
	RelativeLayout talkButton;
	CircularImageView avatarView;
	// One target per row, kept here: Picasso holds targets weakly and replaces a row's earlier
	// request when the same target is given again.
	AvatarTarget avatarTarget;
	UploadImageTarget imageTarget;
	final WallAdapter adapter;

	public ViewHolder(WallAdapter adapter) {
		this.adapter = adapter;
	}

	
}
