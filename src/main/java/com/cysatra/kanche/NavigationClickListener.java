/*
 * Toolbar navigation click listener that runs FeatureActivity's own back handling, so it behaves
 * like the back key.
 */
package com.cysatra.kanche;

import android.view.View;

class NavigationClickListener implements View.OnClickListener {
    final FeatureActivity owner;

    NavigationClickListener(FeatureActivity owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View view)
    {
        this.owner.onBackPressed();
    }
}
