/*
 * Handles a pull-to-refresh for either wall fragment, depending on which constructor built it.
 * Online, it sets that fragment's own flags to mark a reload rather than a load-more and starts
 * its task, GetWallsTask for WallFragment and WallPostsTask for WallFragment2; offline, it shows a
 * message and turns the spinner off itself.
 */
package privaza.android.wall;

import android.support.v4.widget.SwipeRefreshLayout;

class WallRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	final WallFragment wall;
	final WallFragment2 wall2;
	
	WallRefreshListener(WallFragment f) 
	{
		wall = f;
		wall2 = null;
	}
	
	WallRefreshListener(WallFragment2 f) 
	{
		wall = null;
		wall2 = f;
	}
	
	@Override
	public void onRefresh() 
	{
		// wall2 is tested first because wall is null when the WallFragment2 constructor was used.
		if(wall2 != null)
		{
			refreshWall2();
			return;
		}
		if(wall.connectionDetector.isConnected())
		{
			wall.refreshing = true;
			wall.loadingMore = false;
			
			new GetWallsTask(wall).execute();
		}
		else
		{
			wall.showMessage("Please Check Your Internet.");
			wall.swipeRefreshLayout.setRefreshing(false);
		}
	}

	/**
	 * The same for WallFragment2, with its flags and WallPostsTask.
	 */
	private void refreshWall2()
	{
		if(wall2.connectionDetector.isConnected())
		{
			wall2.isLoading = true;
			wall2.isLoadingMore = false;
			
			new WallPostsTask(wall2).execute();
		}
		else
		{
			wall2.showMessage("Error: Please Check Your Internet.");
			wall2.swipeRefreshLayout.setRefreshing(false);
		}
	}

}
