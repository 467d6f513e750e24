package privaza.android.wall;

class ShowRefreshRunnable implements Runnable {

	final WallFragment wall;
	
	ShowRefreshRunnable(WallFragment f) 
	{
		wall = f;
	}
	
	/**
	 * Posted from onResume, so the spinner starts from the view's message queue.
	 */
	@Override
	public void run() 
	{
		wall.swipeRefreshLayout.setRefreshing(true);
	}

}
