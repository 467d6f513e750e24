/*
 * Stand-in for the touchgallery library's URL pager adapter (ru.truba.touchgallery), which no
 * package registry serves: one page per image URL, each loaded into its page through Picasso. The
 * static field currentBitmap holds the bitmap of the page on screen (null until that page's image
 * has loaded); the viewer's Download saves it.
 */
package ru.truba.touchgallery.GalleryWidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class UrlPagerAdapter extends PagerAdapter {

    /** The bitmap of the current page. */
    public static Bitmap currentBitmap;

    private final Context context;
    private final List<String> urls;
    private final SparseArray<Bitmap> loaded = new SparseArray<Bitmap>();
    private int current = -1;

    public UrlPagerAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
        currentBitmap = null;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final ImageView page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Picasso.with(context).load(urls.get(position)).into(page, new Callback() {
            @Override
            public void onSuccess() {
                Bitmap bitmap = ((BitmapDrawable) page.getDrawable()).getBitmap();
                loaded.put(position, bitmap);
                if (position == current) {
                    currentBitmap = bitmap;
                }
            }

            @Override
            public void onError() {
            }
        });
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        loaded.remove(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        current = position;
        currentBitmap = loaded.get(position);
    }
}
