/*
 * Keeps one cell's progress bar and image view so that ImageLoadListener can toggle them, along
 * with the adapter it belongs to.
 */
package privaza.android.gallery;

import android.widget.ProgressBar;

import privaza.android.gallery.customView.STGVImageView;

public class ImageViewHolder {

    final StaggeredImageAdapter adapter;

    public ImageViewHolder(StaggeredImageAdapter adapter) {
        this.adapter = adapter;
    }

    ProgressBar progressBar;
    STGVImageView imageView;

}
