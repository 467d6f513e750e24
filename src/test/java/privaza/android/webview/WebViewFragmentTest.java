/*
 * Checks the web view fragment under Robolectric against a local backend server. The fragment gets
 * feature and app details and is attached to a bare activity. The test then drives its WebView's
 * client by hand and checks the loaded URL and the progress bar.
 */
package privaza.android.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cysatra.kanche.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import privaza.android.video.Features;

@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {

    @Test
    public void showsTheFeaturePageAndKeepsLinksInside() throws Exception {
        String base = BackendServer.start();
        Fragment fragment = new ContentFragment().createFragment("1");
        Bundle args = new Bundle();
        args.putString("feature_details", Features.get(base, "111"));
        args.putString("app_details", Features.APP_DETAILS);
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow runs the transaction at once, so getView() below is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        WebView webView = (WebView) fragment.getView().findViewById(ViewIds.webview_1_webview);
        View progress = fragment.getView().findViewById(ViewIds.webview_1_progressBar);
        assertEquals(base + "files/page.html", shadowOf(webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Robolectric fires no client callbacks itself, so the page finishing is simulated here.
        client.onPageFinished(webView, base + "files/page.html");
        assertEquals(View.GONE, progress.getVisibility());

        // True means the client handled the link; the asserts below show it loaded the link in the
        // same WebView and showed the bar again.
        assertTrue(client.shouldOverrideUrlLoading(webView, base + "files/privacy.html"));
        assertEquals(base + "files/privacy.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, progress.getVisibility());
    }
}
