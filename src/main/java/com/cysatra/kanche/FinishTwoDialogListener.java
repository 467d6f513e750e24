/*
 * Dialog click listener whose click finishes the owning MainMenuTypeTwo activity, closing that
 * screen.
 */
package com.cysatra.kanche;

import android.content.DialogInterface;

class FinishTwoDialogListener implements DialogInterface.OnClickListener {
		final MainMenuTypeTwo owner;

		FinishTwoDialogListener(MainMenuTypeTwo owner) {
			this.owner = owner;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			this.owner.finish();
		}
	}
