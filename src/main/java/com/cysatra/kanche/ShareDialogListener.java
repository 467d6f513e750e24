package com.cysatra.kanche;

import android.content.DialogInterface;

import privaza.android.baselib.common.AppFunctions;

/**
 * Shares a fixed text built around app_name through AppFunctions.shareText. With app name "X" it
 * reads "Hey download the free Official X app for …".
 */
class ShareDialogListener implements DialogInterface.OnClickListener {
		final MainMenuTypeTwo owner;

		ShareDialogListener(MainMenuTypeTwo paramMainMenuType2) {
			this.owner = paramMainMenuType2;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			String featureShareStr = "Hey download the free Official "
					+ owner.getResources().getString(
                    R.string.app_name)
					+ " app for Songs, Images, Ringtones, Callertunes, Videos, etc. ";
			AppFunctions function = AppFunctions
					.getInstance(owner);
			function.shareText(featureShareStr);
		}
	}
