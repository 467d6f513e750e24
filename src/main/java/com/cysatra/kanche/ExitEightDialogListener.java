package com.cysatra.kanche;

import android.content.DialogInterface;

/**
 * Finishes the owning menu activity when the dialog button is pressed.
 */
class ExitEightDialogListener implements DialogInterface.OnClickListener
{
    final MainMenuTypeEight owner;

    ExitEightDialogListener(MainMenuTypeEight paramMainMenuType8)
    {
        this.owner = paramMainMenuType8;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        this.owner.finish();
    }
}
