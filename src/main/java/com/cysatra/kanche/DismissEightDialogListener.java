package com.cysatra.kanche;

import android.content.DialogInterface;

/**
 * Closes the dialog and leaves the owner screen as it is.
 */
class DismissEightDialogListener implements DialogInterface.OnClickListener
{
    final MainMenuTypeEight owner;

    DismissEightDialogListener(MainMenuTypeEight paramMainMenuType8)
    {
        this.owner = paramMainMenuType8;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        paramDialogInterface.dismiss();
    }
}
