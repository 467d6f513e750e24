package privaza.android.wall;

import android.content.DialogInterface;

/**
 * Cancel of the failed-message dialog: the dialog closes and the failed row stays marked.
 */
class CancelDialogListener implements DialogInterface.OnClickListener {
	final LetsTalkActivity activity;

	CancelDialogListener(final LetsTalkActivity activityRef) {
		this.activity = activityRef;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
	}
}
