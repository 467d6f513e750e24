/*
 * Supplies ImageItems from FolderGalleryFragment's leaf folders to its grid as square thumbnail
 * cells. Each getView inflates a new cell, sizes its image to a third of the screen width less a
 * fixed spacing, and has Picasso load and crop the source. GridImageLoadCallback hides the cell's
 * progress bar after loading. GridImageClickListener opens the full-screen viewer at the tapped
 * position.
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

public class GridImageAdapter extends BaseAdapter {

    private Context context;
    View itemView;
    ArrayList<ImageItem> images = null;
    /**
     * Supplies the inflater and activity used in getView, and gives the click listener access to
     * the app and feature JSON.
     */
    final FolderGalleryFragment fragment;
    public GridImageAdapter(FolderGalleryFragment fragment, Context context, ArrayList<ImageItem> images) {
        super();
        this.fragment = fragment;
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        // A null list counts as empty; getView calls images.get(position) with no further check.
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
        itemView = fragment.layoutInflater.inflate(LayoutIds.gallery_image, null);
        ImageView imageView = (ImageView) itemView.findViewById(ViewIds.gallery_image_imageView);
        ProgressBar progressBar = (ProgressBar) itemView.findViewById(ViewIds.gallery_image_progressBar);
        RelativeLayout rL = (RelativeLayout) itemView.findViewById(ViewIds.gallery_image_rel);
        Display display = this.fragment.activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // three thumbnails per row, minus the horizontal spacing
        float fWidth = (metrics.widthPixels - (40.0f * PlobalFunctions.getInstance(this.fragment.activity).getScreenDensity())) / 3f;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int width = (int) (fWidth);
        int height = (int) (fWidth);
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        // fit() waits until the ImageView has been measured and then targets its size, which the
        // layout parameters above fix as the square.
        Picasso.with(this.fragment.activity).load(images.get(position).getSrc())
                .fit().centerCrop()
                .into(imageView, new GridImageLoadCallback(this, progressBar));
        // The listener gets only the position; it reaches the list and fragment through this
        // adapter.
        imageView.setOnClickListener(new GridImageClickListener(this, position));
        return  itemView;
    }
}
