package privaza.android.wall;

import android.support.v4.widget.SwipeRefreshLayout;

class WallRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	final WallFragment wall;
	
	WallRefreshListener(WallFragment f) 
	{
		wall = f;
	}
	
	@Override
	public void onRefresh() 
	{
		// When offline, the spinner is stopped here, because no GetWallsTask starts to stop it.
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

}
