package privaza.android.music.customview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Adapter of a FancyCoverFlow: each item view that getGalleryItemView makes is handed to the
 * gallery inside a CoverFlowItem, which the cover flow shades by the item's distance from the
 * centre.
 */
public abstract class GalleryBaseAdapter extends BaseAdapter {

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CoverFlowItem item;
        View itemView = null;
        if (convertView instanceof CoverFlowItem) {
            item = (CoverFlowItem) convertView;
            itemView = item.getChildAt(0);
            item.removeAllViews();
        } else {
            item = new CoverFlowItem(parent.getContext());
        }
        itemView = getGalleryItemView(position, itemView, parent);
        item.addView(itemView);
        // The item view was inflated against the gallery, so its params are the gallery's.
        item.setLayoutParams(itemView.getLayoutParams());
        return item;
    }

    public abstract View getGalleryItemView(int position, View convertView, ViewGroup parent);
}
