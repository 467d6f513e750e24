/*
 * Transition listener for FullImagesShowActivity with the same one-shot pattern. The end callback
 * runs bindImages and unregisters, a cancel unregisters without binding, and the other callbacks
 * only log.
 */
package privaza.android.gallery;

import android.annotation.SuppressLint;
import android.transition.Transition;
import android.util.Log;

class ReturnTransitionListener implements Transition.TransitionListener {

	final FullImagesShowActivity activity;

	ReturnTransitionListener(FullImagesShowActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("NewApi")
	@Override
	public void onTransitionEnd(Transition transition) {
		activity.bindImages();
		Log.i("", "transition End");
		transition.removeListener(this);

	}

	@Override
	public void onTransitionStart(Transition transition) {
		Log.i("", "transition start");

	}

	@Override
	public void onTransitionCancel(Transition transition) {
		Log.i("", "transition Cancel");
		// A cancelled transition never reaches bindImages here, so in that case the activity gets
		// no binding from this listener.
		transition.removeListener(this);

	}

	@Override
	public void onTransitionPause(Transition transition) {
		Log.i("", "transition Pause");

	}

	@Override
	public void onTransitionResume(Transition transition) {
		Log.i("", "transition Resume");

	}

}
