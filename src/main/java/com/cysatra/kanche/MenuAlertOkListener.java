package com.cysatra.kanche;

import android.content.DialogInterface;

/**
 * OK button of the unavailable-feature dialog. It adds nothing to the dialog's own dismissal.
 */
class MenuAlertOkListener implements DialogInterface.OnClickListener
{
    final MenuItemClickListener owner;

    MenuAlertOkListener(MenuItemClickListener paramFeatureActivity2)
    {
        this.owner = paramFeatureActivity2;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
    }
}
