/*
 * Back-key handling for Audio1Fragment's view: a back press first collapses an expanded sliding
 * panel, and only otherwise goes to the context's onBackPressed.
 */
package privaza.android.music;

import android.view.KeyEvent;
import android.view.View;

class BackKeyListener implements View.OnKeyListener {
    final Audio1Fragment fragment;

    BackKeyListener(Audio1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of BACK is handled. Returning false lets the matching ACTION_UP and
        // all other keys pass on.
        if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (this.fragment.slidingLayout.isPanelExpanded()) {
            this.fragment.slidingLayout.collapsePanel();
        } else {
            this.fragment.context.onBackPressed();
        }
        return true;
    }
}
