/*
 * Wires a logout dialog button to MainMenuTypeTwo. The owner supplies both resource strings and is
 * also the first argument the LogoutTask gets.
 */
package com.cysatra.kanche;

import android.content.DialogInterface;

import privaza.android.baselib.service.LogoutTask;

/**
 * Dismisses the dialog, then runs LogoutTask with api_key before app_id.
 */
class LogoutTwoDialogListener implements DialogInterface.OnClickListener {
		final MainMenuTypeTwo owner;

		LogoutTwoDialogListener(MainMenuTypeTwo owner) {
			this.owner = owner;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
			new LogoutTask(owner, owner.getResources().getString(
					R.string.api_key),
					owner.getResources().getString(R.string.app_id)).execute();
		}
	}
