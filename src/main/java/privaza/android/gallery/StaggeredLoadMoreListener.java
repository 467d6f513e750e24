/*
 * Holds the staggered fragment and answers the grid's load-more callback with no action, so the
 * grid keeps only the images it was first given.
 */
package privaza.android.gallery;

import privaza.android.gallery.customView.LoadMoreListener;

class StaggeredLoadMoreListener implements LoadMoreListener {
    final StaggeredGalleryFragment fragment;
    StaggeredLoadMoreListener(StaggeredGalleryFragment staggeredGalleryFragment) {
        fragment=staggeredGalleryFragment;
    }
    @Override
    public void onLoadMore() {
    }
}
