package privaza.android.gallery;

import android.content.Intent;
import android.view.View;

/**
 * Shares the image on screen in FullImages2ShowActivity: its caption and its address, as text
 * through a chooser.
 */
class ShareClickListener implements View.OnClickListener {
	final FullImages2ShowActivity activity;

	ShareClickListener(FullImages2ShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Nothing to share when the viewer got no images.
		if (activity.images == null || activity.images.isEmpty()) {
			return;
		}
		int current = activity.pager.getCurrentItem();
		String text = activity.imageUrls.get(current);
		String caption = activity.images.get(current).getCaption();
		if (caption != null && caption.length() > 0) {
			text = caption + "\n" + text;
		}
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT, text);
		sendIntent.setType("text/plain");
		activity.startActivity(Intent.createChooser(sendIntent, "Share via..."));
	}
}
