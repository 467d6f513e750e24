package com.cysatra.kanche;

import android.view.View;

/**
 * Toolbar back arrow. It goes through onBackPressed so the fragment stack rules apply.
 */
class NavigationClickListener implements View.OnClickListener {
    final FeatureActivity owner;

    NavigationClickListener(FeatureActivity paramFeatureActivity)
    {
        this.owner = paramFeatureActivity;
    }

    @Override
    public void onClick(View paramView)
    {
        this.owner.onBackPressed();
    }
}
