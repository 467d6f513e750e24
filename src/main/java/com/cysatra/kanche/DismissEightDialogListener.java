/*
 * Dialog click listener for MainMenuTypeEight whose onClick only dismisses the clicked dialog and
 * does nothing else.
 */
package com.cysatra.kanche;

import android.content.DialogInterface;

class DismissEightDialogListener implements DialogInterface.OnClickListener
{
    final MainMenuTypeEight owner;

    DismissEightDialogListener(MainMenuTypeEight owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
