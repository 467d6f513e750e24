/*
 * Transition listener for FullImages2ShowActivity that calls bindImages once the transition ends
 * and then detaches itself. A cancel detaches it without binding, and start, pause and resume only
 * log.
 */
package privaza.android.gallery;

import android.annotation.SuppressLint;
import android.transition.Transition;
import android.util.Log;

class ActivityTransitionListener implements Transition.TransitionListener {

	final FullImages2ShowActivity activity;

	ActivityTransitionListener(FullImages2ShowActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("NewApi")
	@Override
	public void onTransitionEnd(Transition transition) {
		activity.bindImages();
		Log.i("", "transition End");
		// Removing itself after the first end keeps bindImages to one call even if this Transition
		// object runs again.
		transition.removeListener(this);

	}

	@Override
	public void onTransitionStart(Transition transition) {
		Log.i("", "transition start");

	}

	@Override
	public void onTransitionCancel(Transition transition) {
		Log.i("", "transition Cancel");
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
