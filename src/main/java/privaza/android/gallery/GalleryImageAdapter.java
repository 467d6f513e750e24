/*
 * Supplies ImageItems to a grid for GalleryFragment, building one square thumbnail cell for each
 * position. Each getView inflates a fresh cell instead of reusing convertView and sizes its image
 * to a third of the screen width less a fixed spacing. Picasso loads, resizes and crops the source
 * into that image. GalleryImageLoadCallback hides the cell's progress bar after loading, and
 * ThumbnailClickListener opens the full-screen viewer.
 */
package privaza.android.gallery;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import privaza.android.baselib.service.PlobalFunctions;
import privaza.android.gallery.model.ImageItem;

public class GalleryImageAdapter extends BaseAdapter {

    private Context context;
    /**
     * Overwritten by every getView, so it holds only the most recently built cell.
     */
    View itemView;
    /**
     * A null list counts as empty in getCount. getView indexes the list by position, and
     * ThumbnailClickListener passes the same list on to the viewer.
     */
    ArrayList<ImageItem> images = null;
    final GalleryFragment fragment;

    public GalleryImageAdapter(GalleryFragment galleryFragment, Context context, ArrayList<ImageItem> images) {
        super();
        this.fragment = galleryFragment;
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        itemView = fragment.inflater.inflate(LayoutIds.gallery_image, null);
        final ImageView imageView = (ImageView) itemView.findViewById(ViewIds.gallery_image_imageView);
        final ProgressBar progressBar = (ProgressBar) itemView.findViewById(ViewIds.gallery_image_progressBar);
        RelativeLayout rL = (RelativeLayout) itemView.findViewById(ViewIds.gallery_image_rel);
        Display display = fragment.activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // three thumbnails per row, minus the horizontal spacing
        float fWidth = (metrics.widthPixels - (40.0f * PlobalFunctions.getInstance(fragment.activity).getScreenDensity())) / 3f;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int width = (int) (fWidth);
        int height = (int) (fWidth);
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        // resize() decodes the picture at exactly the cell size before centerCrop, so large
        // sources are scaled down instead of shown at full size.
        Picasso.with(fragment.activity).load(images.get(position).getSrc())
                .resize((int) (fWidth), (int) (fWidth)).centerCrop()
                .into(imageView, new GalleryImageLoadCallback(this, progressBar));
        // The listener gets the image view as well as the position, so the opening animation can
        // start from this thumbnail.
        imageView.setOnClickListener(new ThumbnailClickListener(this, position, imageView));
        return  itemView;
    }
}
