/*
 * Turns a list of ImageItem into grid cells. getView inflates a fresh cell on each call and hands
 * the cell's image view and progress bar to a holder. It then starts an asynchronous load of the
 * item's src, using one set of options shared by all cells. The load, progress and click listeners
 * all receive this adapter, which is how they reach the fragment and the items.
 */
package privaza.android.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

import privaza.android.gallery.customView.STGVImageView;
import privaza.android.gallery.model.ImageItem;

/**
 * Cells of StaggeredGalleryFragment's staggered grid: each image loads through Universal Image
 * Loader into an image view that keeps its aspect ratio, and a tap opens FullImages2ShowActivity.
 */
public class StaggeredImageAdapter extends BaseAdapter {

    final StaggeredGalleryFragment fragment;
    private final Context context;
    /**
     * May be null, in which case getCount reports no cells. The list is kept as given, not copied.
     */
    ArrayList<ImageItem> images;
    private final DisplayImageOptions options;

    public StaggeredImageAdapter(StaggeredGalleryFragment fragment, Context context, ArrayList<ImageItem> images) {
        this.fragment = fragment;
        this.context = context;
        this.images = images;
        // The same loader set-up as the folder thumbnails; a second init is ignored by the loader.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        // Every failure case shows the launcher icon. Memory and disk caching mean a cell scrolled
        // back into view does not download again. RGB_565 uses two bytes per pixel instead of
        // four.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(DrawableIds.ic_launcher)
                .showImageForEmptyUri(DrawableIds.ic_launcher)
                .showImageOnFail(DrawableIds.ic_launcher)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int position) {
        // Expects a position below getCount and a non-null list.
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow items when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // StaggeredGridView calls getView once per item and passes no convertView, so a new cell
        // is inflated on every call.
        View itemView = LayoutInflater.from(context).inflate(LayoutIds.gallery_3_item, null);
        ImageViewHolder holder = new ImageViewHolder(this);
        holder.progressBar = (ProgressBar) itemView.findViewById(ViewIds.gallery_3_progressbar);
        holder.imageView = (STGVImageView) itemView.findViewById(ViewIds.gallery_3_imageView);
        ImageLoader.getInstance().displayImage(images.get(position).getSrc(), holder.imageView, options,
                new ImageLoadListener(this, holder), new ImageProgressListener(this));
        // Each click listener holds this cell's own position.
        holder.imageView.setOnClickListener(new ImageClickListener(this, position));
        return itemView;
    }
}
