/*
 * Opens FullImagesShowActivity for a tapped grid cell under request code 1, passing its position,
 * the adapter's whole image list, the app details and the fragment's root feature JSON rather than
 * the current folder's.
 */
package privaza.android.gallery;

import android.content.Intent;
import android.view.View;

class GridImageClickListener implements View.OnClickListener {
    final GridImageAdapter adapter;
    final int position;

    GridImageClickListener(GridImageAdapter gridImageAdapter, int position) {
        this.adapter=gridImageAdapter;
        this.position=position;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.fragment.activity, FullImagesShowActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("imageUrls", this.adapter.images);
        intent.putExtra("app_details", this.adapter.fragment.appDetailsJson);
        intent.putExtra("mainJsonObject", this.adapter.fragment.featureDetails.toString());
        this.adapter.fragment.startActivityForResult(intent, 1);
    }
}
