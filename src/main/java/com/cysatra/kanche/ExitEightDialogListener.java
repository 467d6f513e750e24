/*
 * Dialog click listener that finishes its MainMenuTypeEight activity, closing that screen when the
 * button is pressed.
 */
package com.cysatra.kanche;

import android.content.DialogInterface;

class ExitEightDialogListener implements DialogInterface.OnClickListener
{
    final MainMenuTypeEight owner;

    ExitEightDialogListener(MainMenuTypeEight owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        this.owner.finish();
    }
}
