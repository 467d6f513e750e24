/*
 * Confirms logout from a MainMenuTypeEight dialog: it closes the dialog, then starts LogoutTask
 * with the owner activity and with api_key and app_id from resources.
 */
package com.cysatra.kanche;

import android.content.DialogInterface;

import privaza.android.baselib.service.LogoutTask;

class LogoutEightDialogListener implements DialogInterface.OnClickListener
{
    final MainMenuTypeEight owner;

    LogoutEightDialogListener(MainMenuTypeEight owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        new LogoutTask(this.owner, this.owner.getResources().getString(R.string.api_key), this.owner.getResources().getString(R.string.app_id)).execute();
    }
}
