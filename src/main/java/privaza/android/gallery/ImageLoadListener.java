/*
 * Switches one grid cell between its progress bar and its image as the image loader reports the
 * start, failure or completion of a load. On completion it stores the loaded bitmap's size in the
 * cell's STGVImageView.
 */
package privaza.android.gallery;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageLoadListener extends SimpleImageLoadingListener {


    final StaggeredImageAdapter adapter;
    /**
     * The holder is fixed at construction; every callback updates it and ignores the view
     * argument.
     */
    final ImageViewHolder viewHolder;

    ImageLoadListener(StaggeredImageAdapter adapter, ImageViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        viewHolder.progressBar.setVisibility(View.VISIBLE);
        viewHolder.imageView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view,
                         FailReason failReason) {
        // On failure the image view is shown again, but its stored size stays as it was.
        viewHolder.imageView.setVisibility(View.VISIBLE);
        viewHolder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view,
                        Bitmap loadedImage) {

        viewHolder.imageView.setVisibility(View.VISIBLE);
        viewHolder.progressBar.setVisibility(View.GONE);
        // Records pixel dimensions; an 800×600 bitmap sets imageHeight to 600 and imageWidth to
        // 800.
        viewHolder.imageView.imageHeight = loadedImage
                .getHeight();
        viewHolder.imageView.imageWidth = loadedImage.getWidth();
    }
}
