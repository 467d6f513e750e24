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
	final WallAdapter adapter;

	public ViewHolder(WallAdapter adapter) {
		this.adapter = adapter;
	}

	
}
