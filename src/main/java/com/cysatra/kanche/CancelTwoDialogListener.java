/*
 * Click listener for a MainMenuTypeTwo dialog button whose onClick is empty, so clicking runs no
 * code of its own.
 */
package com.cysatra.kanche;

import android.content.DialogInterface;

class CancelTwoDialogListener implements DialogInterface.OnClickListener {
		final MainMenuTypeTwo owner;

		CancelTwoDialogListener(MainMenuTypeTwo owner) {
			this.owner = owner;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {

		}
	}
