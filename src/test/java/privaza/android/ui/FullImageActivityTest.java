/*
 * Opens the full image viewer on two images from the backend, starting at position 1 with a
 * caption and a share message, and checks the starting page and the caption. After paging back to
 * the first image, the share text must be the message, a newline and the URL of the image now on
 * screen, not of the one the viewer opened at.
 */
package privaza.android.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.cysatra.kanche.BackendServer;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FullImageActivityTest {

    @Test
    public void showsTheImagesWithTheCaptionAndSharesTheOneOnScreen() throws Exception {
        // start returns the base URL that serves the gallery images.
        String base = BackendServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullImageActivity.class)
                .putStringArrayListExtra("imageUrls", new ArrayList<String>(Arrays.asList(
                        base + "files/gallery1.png", base + "files/gallery2.png")))
                .putExtra("position", 1).putExtra("captionText", "New shelves").putExtra("shareMessage", "Look");
        FullImageActivity viewer = Robolectric.buildActivity(FullImageActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) viewer.findViewById(ViewIds.ui_full_image_pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("New shelves", ((TextView) viewer.findViewById(ViewIds.ui_full_image_caption_textView)).getText().toString());

        pager.setCurrentItem(0);
        viewer.findViewById(ViewIds.ui_full_image_share_textView).performClick();
        // The started activity is a chooser; the share intent sits in its EXTRA_INTENT.
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Look\n" + base + "files/gallery1.png", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
