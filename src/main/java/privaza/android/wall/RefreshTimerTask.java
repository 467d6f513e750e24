package privaza.android.wall;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask {
	final LetsTalkActivity activity;
	
	RefreshTimerTask(final LetsTalkActivity letsTalkActivity) {
		activity = letsTalkActivity;
	}
	
	@Override
	public void run() {
		if (activity.connectionChecker.isConnected()) {
			new LetsTalkRefreshTask(activity).execute(new String[0]);
		}
	}
}
