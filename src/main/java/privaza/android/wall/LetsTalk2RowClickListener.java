/*
 * Click on a chat row: copies the row's own-message text into the comment field, so the row has to
 * contain a tvlets_talkRowMe view.
 */
package privaza.android.wall;

import android.view.View;
import android.widget.TextView;

class LetsTalk2RowClickListener implements View.OnClickListener {
	final LetsTalkActivity2 activity;

	LetsTalk2RowClickListener(final LetsTalkActivity2 activityRef) {
		this.activity = activityRef;
	}

	@Override
	public void onClick(final View v) {
		final TextView tvLets_talkRowMe = (TextView) v
				.findViewById(ViewIds.tvlets_talkRowMe);
		this.activity.commentEdit.setText(tvLets_talkRowMe.getText().toString());

	}
}
