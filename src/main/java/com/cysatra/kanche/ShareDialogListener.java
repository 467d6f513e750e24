package com.cysatra.kanche;

import android.app.Activity;
import android.content.DialogInterface;

import privaza.android.baselib.service.PlobalFunctions;

/**
 * Shares a fixed text built around app_name through PlobalFunctions.shareText. With app name "X" it
 * reads "Hey download the free Official X app for …". The "Share App" button of both menus' exit
 * dialogs.
 */
class ShareDialogListener implements DialogInterface.OnClickListener {
		final Activity owner;

		ShareDialogListener(Activity owner) {
			this.owner = owner;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			String featureShareStr = "Hey download the free Official "
					+ owner.getResources().getString(
                    R.string.app_name)
					+ " app for Songs, Images, Ringtones, Callertunes, Videos, etc. ";
			PlobalFunctions function = PlobalFunctions
					.getInstance(owner);
			function.shareText(featureShareStr);
		}
	}
