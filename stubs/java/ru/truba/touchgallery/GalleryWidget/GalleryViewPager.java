/*
 * Stand-in for the touchgallery library's GalleryViewPager (ru.truba.touchgallery), which no
 * package registry serves: a plain support ViewPager that the full-screen image viewers inflate
 * from XML. Written from the app's calls only; it has no pinch zoom.
 */
package ru.truba.touchgallery.GalleryWidget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class GalleryViewPager extends ViewPager {

    public GalleryViewPager(Context context) {
        super(context);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
