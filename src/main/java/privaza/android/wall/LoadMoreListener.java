/*
 * Load-more handler for Wall2Fragment. When online it marks a scroll request, clears any pull, and
 * starts GetWall2Task; offline it shows a message and ends the load-more indicator at once.
 */
package privaza.android.wall;

import privaza.android.baselib.customView.OnLoadMoreListener;

class LoadMoreListener
		implements OnLoadMoreListener
{
	final Wall2Fragment fragment;

	public void onLoadMore()
	{
		if (fragment.connectionChecker.isConnected())
		{
			fragment.pullRequested = false;
			fragment.scrollRequested = true;
			new GetWall2Task(fragment).execute(new String[0]);
		} else
		{
			fragment.showMessage("Please Check Your Internet.");
			fragment.listView.onLoadMoreComplete();
		}
	}

	LoadMoreListener(Wall2Fragment wall2Fragment)
	{
		fragment = wall2Fragment;
	}
}
