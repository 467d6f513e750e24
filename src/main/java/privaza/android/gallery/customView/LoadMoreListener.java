package privaza.android.gallery.customView;

/**
 * Told by StaggeredGridView when its content has been scrolled to the end.
 */
public interface LoadMoreListener {
    void onLoadMore();
}
