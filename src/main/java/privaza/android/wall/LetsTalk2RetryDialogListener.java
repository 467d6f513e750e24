/*
 * Retry button of the failed-message dialog: copies the text of the row the dialog was opened for
 * back into the comment field, so the user can send it again.
 */
package privaza.android.wall;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

class LetsTalk2RetryDialogListener implements DialogInterface.OnClickListener {
	final LetsTalkActivity2 activity;
	final View view;

	LetsTalk2RetryDialogListener(final LetsTalkActivity2 activityRef, final View v) {
		this.activity = activityRef;
		this.view = v;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		final TextView tvLets_talkRowMe = (TextView) view
				.findViewById(ViewIds.tvlets_talkRowMe);
		activity.commentEdit.setText(tvLets_talkRowMe.getText().toString());
	}
}
