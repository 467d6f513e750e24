package privaza.android.ui;

import android.content.Intent;
import android.view.View;

/**
 * Shares the image on screen in FullImageActivity: the share message given to the activity, if
 * any, and the image's address, as text through a chooser.
 */
class ShareClickListener implements View.OnClickListener {

    final FullImageActivity activity;

    ShareClickListener(FullImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Nothing to share when the viewer got no images.
        if (activity.imageUrls == null || activity.imageUrls.isEmpty()) {
            return;
        }
        String text = activity.imageUrls.get(activity.pager.getCurrentItem());
        if (activity.shareMessage != null && activity.shareMessage.length() > 0) {
            text = activity.shareMessage + "\n" + text;
        }
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");
        activity.startActivity(Intent.createChooser(sendIntent, "Share via..."));
    }
}
