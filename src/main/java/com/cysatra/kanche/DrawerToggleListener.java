/*
 * Drawer toggle for MainMenuTypeTwo that refreshes the options menu each time the drawer opens or
 * closes. On opening, it also re-tints the icon of the selected row and hides the soft keyboard of
 * whichever view has focus.
 */
package com.cysatra.kanche;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

class DrawerToggleListener extends ActionBarDrawerToggle
{
    final MainMenuTypeTwo owner;

    DrawerToggleListener(MainMenuTypeTwo owner, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription)
    {
        super(activity, drawerLayout, toolbar, openDescription, closeDescription);
        this.owner = owner;
    }

    @Override
    public void onDrawerClosed(View drawerView)
    {
        this.owner.invalidateOptionsMenu();
    }

    @Override
    public void onDrawerOpened(View drawerView)
    {
        this.owner.invalidateOptionsMenu();
        // The row used is menuPosition + 1, one past the stored position. The count check keeps
        // getChildAt in range: for example, menuPosition 2 needs at least 4 children. getChildAt
        // counts only the rows currently laid out.
        if ((this.owner.hasMenuPosition) && (this.owner.menuListView != null) && (this.owner.menuListView.getChildCount() > this.owner.menuPosition + 1))
        {
            View itemView = this.owner.menuListView.getChildAt(this.owner.menuPosition + 1);
            ImageView iconImageView = (ImageView)itemView.findViewById(R.id.drawer_2_icon_imageview);
            iconImageView.setColorFilter(this.owner.getIconTint());
        }
        // hideSoftInputFromWindow needs a window token, so nothing is hidden when no view has
        // focus.
        InputMethodManager inputMethodManager = (InputMethodManager)this.owner.getSystemService(Context.INPUT_METHOD_SERVICE);

        View focusedView = owner.getWindow().getCurrentFocus();
        if (focusedView != null) {
            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }
}
