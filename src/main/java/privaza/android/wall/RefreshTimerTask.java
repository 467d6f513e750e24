/*
 * Timer job that starts a LetsTalkRefreshTask each time it fires while the activity reports a
 * connection; runs while offline do nothing.
 */
package privaza.android.wall;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask {
	final LetsTalkActivity activity;
	
	RefreshTimerTask(final LetsTalkActivity letsTalkActivity) {
		activity = letsTalkActivity;
	}
	
	@Override
	public void run() {
		if (activity.connectivity.isConnected()) {
			new LetsTalkRefreshTask(activity).execute(new String[0]);
		}
	}
}
