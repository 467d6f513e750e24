/*
 * Shows the fragment that AboutUsHostFragment makes for layout "5" inside a bare FragmentActivity,
 * fed with feature 101 from Features and the fixed app details. Once loading ends, it checks the
 * image, the HTML text and the long-press handling.
 */
package privaza.android.aboutus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.cysatra.kanche.BackendServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import privaza.android.video.Features;

@RunWith(RobolectricTestRunner.class)
public class AboutUsFragmentTest {

    @Test
    public void showsTheImageAboveTheTextAndIgnoresLongPress() throws Exception {
        String base = BackendServer.start();
        Fragment fragment = new AboutUsHostFragment().createFragment("5");
        Bundle args = new Bundle();
        args.putString("feature_details", Features.get(base, "101"));
        args.putString("app_details", Features.APP_DETAILS);
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        View progress = fragment.getView().findViewById(AboutUsIds.about_us_progressBar);
        // Loading counts as done when the progress bar is GONE; each poll advances the main looper
        // by 50 ms.
        BackendServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // Picasso delivers in timed batches
            return progress.getVisibility() == View.GONE;
        });
        assertNotNull(((ImageView) fragment.getView().findViewById(AboutUsIds.about_us_imgVw)).getDrawable());
        WebView text = (WebView) fragment.getView().findViewById(AboutUsIds.about_us_webview);
        assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains("<b>Kanche</b> is a local shop."));
        // Long-click is disabled on the WebView, but the listener still returns true, so a long
        // press that reaches it is consumed.
        assertFalse(text.isLongClickable());
        assertTrue(shadowOf(text).getOnLongClickListener().onLongClick(text));
    }
}
