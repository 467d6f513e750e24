/*
 * Shows a swipeable gallery of image URLs with a caption and a share link, all taken from the
 * intent that started it. onCreate reads the start position, share message, caption and URL list
 * from the extras and sets the caption. It gives the pager a URL adapter only when the list is
 * non-empty. It then attaches a page-change listener and a share click listener, and both receive
 * this activity.
 */
package privaza.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import java.util.List;

import privaza.android.baselib.http.HttpRequestHelper;
import ru.truba.touchgallery.GalleryWidget.GalleryViewPager;
import ru.truba.touchgallery.GalleryWidget.UrlPagerAdapter;

/**
 * Activity to render the full Image setting up an adapter using ViewPager
 */
public class FullImageActivity extends Activity {
    List<String> imageUrls;
    private HttpRequestHelper httpRequest;
    String shareMessage;
    GalleryViewPager pager;
    private int position;
    protected SharedPreferences prefs;
    protected SharedPreferences.Editor prefsEditor;
    private TextView captionView, shareView;
    private String captionText;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(LayoutIds.ui_full_image);
        Intent i = getIntent();

        // With no position extra the gallery opens at the first image, index 0.
        position = i.getIntExtra("position", 0);
        shareMessage = i.getStringExtra("shareMessage");
        captionText = i.getStringExtra("captionText");

        captionView = (TextView) findViewById(ViewIds.ui_full_image_caption_textView);
        shareView = (TextView) findViewById(ViewIds.ui_full_image_share_textView);
        // Lets a caption longer than its view scroll inside it.
        captionView.setMovementMethod(new ScrollingMovementMethod());
        imageUrls = i.getStringArrayListExtra("imageUrls");

        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        prefsEditor = prefs.edit();
        httpRequest = HttpRequestHelper.getInstance(this);
        pager = (GalleryViewPager) findViewById(ViewIds.ui_full_image_pager);

        captionView.setText(captionText);
        if (imageUrls != null && imageUrls.size() > 0) {
            UrlPagerAdapter adapter = new UrlPagerAdapter(this,
                    imageUrls);
            pager.setAdapter(adapter);
            // Keeps up to three pages on each side of the visible one alive.
            pager.setOffscreenPageLimit(3);
            pager.setCurrentItem(position);
        }

        pager.setOnPageChangeListener(new PageChangeListener(this));

        shareView.setOnClickListener(new ShareClickListener(this));

    }
}
