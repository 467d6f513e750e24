package privaza.android.music;

import android.view.View;

class PlayerControlClickListener implements View.OnClickListener {
    final Audio1Fragment fragment;

    PlayerControlClickListener(Audio1Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * An expanded panel is only collapsed. Just a collapsed panel passes the click on to
     * host.onBackKey().
     */
    @Override
    public void onClick(View v) {
        if (this.fragment.slidingLayout.isPanelExpanded()) {
            this.fragment.slidingLayout.collapsePanel();
            return;
        }
        this.fragment.host.onBackKey();
    }
}
