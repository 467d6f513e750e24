/*
 * Runs when the list asks for more rows: online, it marks the fragment as loading more rather than
 * refreshing and starts GetWallsTask; offline, it shows a message and calls onLoadMoreComplete at
 * once, since no task is started.
 */
package privaza.android.wall;

import privaza.android.baselib.customView.OnLoadMoreListener;

class WallLoadMoreListener implements OnLoadMoreListener {

	final WallFragment wall;
	
	WallLoadMoreListener(WallFragment f) {
		wall = f;
	}
	
	@Override
	public void onLoadMore() 
	{
		
		if(wall.connectionDetector.isConnected())
		{
			wall.refreshing = false;
			wall.loadingMore = true;
			
			new GetWallsTask(wall).execute();
		}
		else
		{
			wall.showMessage("Please Check Your Internet.");
			wall.listView.onLoadMoreComplete();
		}
	}

}
