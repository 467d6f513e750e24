package privaza.android.baselib.customView;

/**
 * Called by LoadMoreListView when the user has scrolled to the end of the list.
 */
public interface OnLoadMoreListener {
	void onLoadMore();
}
