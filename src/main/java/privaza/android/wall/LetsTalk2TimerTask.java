/*
 * Poll tick on the Timer's thread: starts a LetsTalk2RefreshTask only while connectivity reports a
 * connection.
 */
package privaza.android.wall;

import java.util.TimerTask;

class LetsTalk2TimerTask extends TimerTask {
	final LetsTalkActivity2 activity;
	
	LetsTalk2TimerTask(final LetsTalkActivity2 letsTalkActivity2) {
		activity = letsTalkActivity2;
	}
	
	@Override
	public void run() {
		if (activity.connectivity.isConnected()) {
			new LetsTalk2RefreshTask(activity).execute(new String[0]);
		}
	}
}
