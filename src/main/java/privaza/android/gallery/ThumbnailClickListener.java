/*
 * Opens FullImagesShowActivity for a tapped GalleryImageAdapter thumbnail, passing its position,
 * the full image list, the fragment's app details and its root feature JSON. The new screen opens
 * with a scale-up animation that grows from a snapshot of the thumbnail.
 */
package privaza.android.gallery;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;

class ThumbnailClickListener implements View.OnClickListener {
    final GalleryImageAdapter adapter;
    final int position;
    final  ImageView imageView;
    ThumbnailClickListener(GalleryImageAdapter galleryImageAdapter, int position, ImageView imageView) {
        this.adapter=galleryImageAdapter;
        this.position=position;
        this.imageView=imageView;
    }
    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.fragment.activity, FullImagesShowActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("imageUrls", this.adapter.images);
        intent.putExtra("app_details", this.adapter.fragment.appDetails);
        View statusBar = this.adapter.fragment.activity.findViewById(android.R.id.statusBarBackground);
        View navigationBar = this.adapter.fragment.activity.findViewById(android.R.id.navigationBarBackground);

        // The cache is turned on and the pressed state cleared before the snapshot, so the bitmap
        // shows the plain thumbnail; the animation grows from that bitmap at the view's top-left
        // (0, 0).
        imageView.setDrawingCacheEnabled(true);
        imageView.setPressed(false);
        imageView.refreshDrawableState();
        Bitmap bitmap = imageView.getDrawingCache();
        ActivityOptions options = ActivityOptions.makeThumbnailScaleUpAnimation(imageView, bitmap, 0, 0);
        intent.putExtra("mainJsonObject", this.adapter.fragment.featureDetails.toString());
        // It starts through the activity, so the result for request code 1 goes to the activity's
        // onActivityResult; the cache is turned off again after this call.
        ActivityCompat.startActivityForResult(this.adapter.fragment.activity, intent, 1, options.toBundle());
        imageView.setDrawingCacheEnabled(false);

    }
}
