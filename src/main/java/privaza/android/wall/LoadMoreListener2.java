/*
 * Answers the list's load-more request: online, it marks the fragment as fetching a next page
 * rather than a refresh and starts a WallPostsTask; offline, it shows an error and ends the list's
 * load-more state.
 */
package privaza.android.wall;

import privaza.android.baselib.customView.OnLoadMoreListener;

/* load more items when scroll */

class LoadMoreListener2 implements OnLoadMoreListener {

    final WallFragment2 fragment;

    LoadMoreListener2(WallFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        if (fragment.connectionDetector.isConnected()) {
            fragment.isLoading = false;
            fragment.isLoadingMore =  true;
            new WallPostsTask(fragment).execute();
        } else {
            fragment.showMessage("Error: Please Check Your Internet.");
            fragment.listView.onLoadMoreComplete();
        }
    }
}
