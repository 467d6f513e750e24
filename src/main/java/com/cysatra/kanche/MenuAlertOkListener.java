/*
 * OK button listener for the unavailable-feature alert shown by MenuItemClickListener; its click
 * runs no code of its own.
 */
package com.cysatra.kanche;

import android.content.DialogInterface;

class MenuAlertOkListener implements DialogInterface.OnClickListener
{
    final MenuItemClickListener owner;

    MenuAlertOkListener(MenuItemClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
    }
}
