/*
 * Dialog button handler that dismisses its dialog, whichever button was pressed, and takes no
 * other action.
 */
package privaza.android.gallery;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	final FullImagesShowActivity activity;

	DismissDialogListener(FullImagesShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
