/*
 * Opens FullImages2ShowActivity at the tapped position. It hands over the adapter's image list,
 * the fragment's app details and the fragment's feature details as the intent extras that
 * activity's onCreate reads.
 */
package privaza.android.gallery;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class ImageClickListener implements View.OnClickListener {


    final StaggeredImageAdapter adapter;
    final int position;

    ImageClickListener(StaggeredImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View view) {
        Intent i = new Intent(adapter.fragment.activity, FullImages2ShowActivity.class);
        // Picks the first page shown, so it must be a valid index into adapter.images.
        i.putExtra("position", position);
        i.putExtra("imageUrls", adapter.images);
        i.putExtra("app_details", adapter.fragment.appDetailsJson);
        i.putExtra("mainJsonObject", adapter.fragment.featureDetails.toString());
        // Started from the fragment with request code 1, so the result goes to the fragment's
        // onActivityResult.
        adapter.fragment.startActivityForResult(i, 1);

    }
}
