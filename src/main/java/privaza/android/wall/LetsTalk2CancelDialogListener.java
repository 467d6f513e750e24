package privaza.android.wall;

import android.content.DialogInterface;

/**
 * Cancel of the failed-message dialog: the dialog closes and the failed row stays marked.
 */
class LetsTalk2CancelDialogListener implements DialogInterface.OnClickListener {
	final LetsTalkActivity2 activity;

	LetsTalk2CancelDialogListener(final LetsTalkActivity2 activityRef) {
		this.activity = activityRef;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
	}
}
