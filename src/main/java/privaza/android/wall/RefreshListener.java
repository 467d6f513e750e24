/*
 * Pull-to-refresh handler for Wall2Fragment. When online it marks a pull request, clears any
 * scroll, and starts GetWall2Task, which stops the spinner later; offline it shows a message and
 * stops the spinner itself.
 */
package privaza.android.wall;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener
		implements SwipeRefreshLayout.OnRefreshListener
{
	final Wall2Fragment fragment;

	public void onRefresh()
	{
		if (fragment.connectionChecker.isConnected())
		{
			fragment.pullRequested = true;
			fragment.scrollRequested = false;
			new GetWall2Task(fragment).execute(new String[0]);
		} else
		{
			fragment.showMessage("Please Check Your Internet.");
			fragment.refreshLayout.setRefreshing(false);
		}
	}

	RefreshListener(Wall2Fragment wall2Fragment)
	{
		fragment = wall2Fragment;
	}
}
