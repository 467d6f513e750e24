/*
 * Turns on the refresh spinner of whichever wall fragment built it; WallFragment posts it to its
 * SwipeRefreshLayout, so the call runs later on the UI thread. Each constructor leaves the other
 * field null.
 */
package privaza.android.wall;

class ShowRefreshRunnable implements Runnable {

	final WallFragment wall;
	final WallFragment2 wall2;
	
	ShowRefreshRunnable(WallFragment f) 
	{
		wall = f;
		wall2 = null;
	}
	
	ShowRefreshRunnable(WallFragment2 f) 
	{
		wall = null;
		wall2 = f;
	}
	
	@Override
	public void run() 
	{
		(wall != null ? wall.swipeRefreshLayout : wall2.swipeRefreshLayout).setRefreshing(true);
	}

}
