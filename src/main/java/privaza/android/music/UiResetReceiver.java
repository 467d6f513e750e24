/*
 * On any broadcast, moves Audio1Fragment's player controls from the loading state to ready. It
 * shows the play/pause buttons, hides the progress views, gives next and previous the fragment as
 * click handler, then calls updateProgress.
 */
package privaza.android.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import privaza.android.baselib.service.CaughtExceptionTask;

class UiResetReceiver extends BroadcastReceiver {
    final Audio1Fragment fragment;

    UiResetReceiver(Audio1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any failure, such as a view not yet inflated, is reported instead of escaping onReceive.
        try {
            this.fragment.imgBottomPlayPause.setVisibility(View.VISIBLE);
            this.fragment.audioBottomProgress.setVisibility(View.GONE);
            this.fragment.selectedPlayPause.setVisibility(View.VISIBLE);
            this.fragment.selectedSongProgress.setVisibility(View.GONE);
            this.fragment.nextLayout.setOnClickListener(this.fragment);
            this.fragment.previousLayout.setOnClickListener(this.fragment);
            // Runs last, so progress updating restarts only after the controls are visible and
            // wired.
            this.fragment.updateProgress();
        } catch (Exception e) {
            new CaughtExceptionTask(this.fragment.context, e, this.fragment.appId, this.fragment.apiKey, this.fragment.layoutId).execute(new String[0]);
        }
    }
}
