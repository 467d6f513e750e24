/*
 * Dialog click listener for MainMenuTypeTwo whose onClick only dismisses the dialog that was
 * clicked.
 */
package com.cysatra.kanche;

import android.content.DialogInterface;

class DismissTwoDialogListener implements DialogInterface.OnClickListener {
		final MainMenuTypeTwo owner;

		DismissTwoDialogListener(MainMenuTypeTwo owner) {
			this.owner = owner;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
	}
