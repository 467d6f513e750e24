package privaza.android.wall.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches the views of one wall_2_listview_item row; one instance per inflated row, kept as its
 * tag.
 */
class ListItemHolder {
    ImageView iconView;
    TextView  titleView, dateView, descView;
    LinearLayout commentView;
    // Kept for the row, as Picasso holds targets weakly.
    IconTarget iconTarget;
    final WallListAdapter adapter;

    ListItemHolder(WallListAdapter adapter) {
        this.adapter = adapter;
    }
}
