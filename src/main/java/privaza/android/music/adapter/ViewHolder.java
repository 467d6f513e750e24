/*
 * Caches one AudioListAdapter row's child views in the row's tag, so recycled rows skip
 * findViewById.
 */
package privaza.android.music.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import privaza.android.baselib.customView.GIFView;

class ViewHolder {
	TextView titleView;
	TextView descriptionView;
	ImageView songIcon;
	ImageView callerToneIcon;
	ImageView downloadIcon;
	ImageView ringtoneIcon;
	GIFView gifView;
}
