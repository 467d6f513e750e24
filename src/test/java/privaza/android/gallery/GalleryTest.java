/*
 * Drives the three gallery layouts through one ContainerFragment inside a BaseActivity subclass
 * that records titles. tab() cuts a tab out of config.json with the base URL filled in, show()
 * attaches the fragment for the tab's layout and runs the main looper, and row() finds a folder
 * row by its visible name. Back navigation goes through container.hasFragmentContent: it returns
 * false while the fragment steps up one level and true once the root is reached. setUp stores the
 * server URL before the activity is built, so image loads and click logs reach BackendServer.
 */
package privaza.android.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysatra.kanche.BackendServer;
import com.facebook.FacebookSdk;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import privaza.android.baselib.BaseActivity;
import privaza.android.baselib.customView.UrlClickSpan;
import privaza.android.gallery.model.ImageItem;
import ru.truba.touchgallery.GalleryWidget.UrlPagerAdapter;

/**
 * The gallery features 102 (layout 8), 103 (17) and 104 (24) of the backend stand-in's config,
 * shown as FeatureActivity shows them: the first gallery tab, through ContainerFragment.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /** The host activity; it keeps the title the gallery sets. */
    public static class Host extends BaseActivity {
        /**
         * The last title passed to updateTitle; null until the gallery sets one.
         */
        String title;

        @Override
        public void updateTitle(String title) {
            this.title = title;
        }
    }

    /**
     * JUnit creates a new test instance per test, so each test gets a fresh container; show and
     * the back checks share it.
     */
    private final ContainerFragment container = new ContainerFragment();
    private String base;
    private Host host;

    @Before
    public void setUp() throws Exception {
        base = BackendServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("BaseUrlPreference", Context.MODE_PRIVATE)
                .edit().putString("base_url", base).commit();
        // Built after base_url is written, so anything the activity or fragments read from that
        // preference sees the server.
        host = Robolectric.buildActivity(Host.class).setup().get();
    }

    /** The feature's first gallery tab, unwrapped as FeatureActivity.openFeature does it. */
    private JSONObject tab(String appFeatureId) throws Exception {
        // Reads the config relative to the working directory and replaces every {base}
        // placeholder, so image URLs point at the running server.
        JSONArray features = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/config.json")),
                StandardCharsets.UTF_8).replace("{base}", base)).getJSONObject("app").getJSONArray("features_json");
        // The loop has no end condition; an unknown id runs past the array and getJSONObject
        // throws JSONException.
        for (int i = 0; ; i++) {
            JSONObject feature = features.getJSONObject(i);
            if (feature.getString("app_feature_id").equals(appFeatureId)) {
                JSONObject elements = feature.getJSONObject("elements_json");
                JSONObject tab = elements.getJSONArray("gallery").getJSONObject(0);
                // Copies the feature-level keys into the first gallery tab, then adds call_widget
                // and a feature_name taken from the tab's own name. put returns the same object,
                // so the last put is also the return value.
                for (String key : new String[] {"feature_id", "app_feature_id", "layout_id", "communication_details_json"}) {
                    tab.put(key, feature.get(key));
                }
                tab.put("call_widget", elements.getJSONObject("call_widget"));
                return tab.put("feature_name", tab.getString("name"));
            }
        }
    }

    private Fragment show(JSONObject tab) throws Exception {
        // layout_id selects the fragment class; the tests cast "8" to GalleryFragment, "17" to
        // FolderGalleryFragment and "24" to StaggeredGalleryFragment.
        Fragment fragment = container.createFragment(tab.getString("layout_id"));
        Bundle args = new Bundle();
        args.putString("feature_details", tab.toString());
        args.putString("app_details", "{\"app_id\":\"kanche\",\"api_key\":\"kanche-api-key\",\"app_name\":\"Kanche\",\"app_version\":\"1\"}");
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs posted work so the folder list and grid are filled before any lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** The folder row of that name in the fragment's folder list. */
    private static View row(Fragment fragment, int listId, int nameId, String name) {
        // Scans the direct children of listId and compares each one's nameId text. If no row
        // matches, an AssertionError naming the folder fails the test.
        ViewGroup rows = (ViewGroup) fragment.getView().findViewById(listId);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(nameId)).getText().toString().equals(name)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no folder " + name);
    }

    @Test
    public void layout8OpensFoldersWithIconsAndGoesBackOneLevelAtATime() throws Exception {
        GalleryFragment gallery = (GalleryFragment) show(tab("102"));
        final ImageView icon = (ImageView) row(gallery, ViewIds.gallery_1_layout_linearLayout,
                ViewIds.gallery_1_item_textview, "Shop").findViewById(ViewIds.gallery_1_item_imgVw_1);
        // Waits until the Shop icon's drawable is set, advancing the main looper 20 ms per poll so
        // the loaded image can be delivered.
        BackendServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return icon.getDrawable() != null;
        });

        // Two levels down: Events, then Opening day, whose grid holds 2 images.
        row(gallery, ViewIds.gallery_1_layout_linearLayout, ViewIds.gallery_1_item_textview, "Events").performClick();
        assertEquals("Events", host.title);
        row(gallery, ViewIds.gallery_1_layout_linearLayout, ViewIds.gallery_1_item_textview, "Opening day").performClick();
        assertEquals("Opening day", host.title);
        assertEquals(View.VISIBLE, gallery.gridView.getVisibility());
        assertEquals(2, gallery.gridView.getAdapter().getCount());

        // Each false pops one level. The first hides the grid and returns to Events, the second
        // returns to the root "Photos", and the row lookup proves Shop is listed again. At the
        // root the call returns true.
        assertFalse(container.hasFragmentContent("8", gallery));
        assertEquals(View.GONE, gallery.gridView.getVisibility());
        assertEquals("Events", host.title);
        assertFalse(container.hasFragmentContent("8", gallery));
        assertEquals("Photos", host.title);
        row(gallery, ViewIds.gallery_1_layout_linearLayout, ViewIds.gallery_1_item_textview, "Shop");
        assertTrue(container.hasFragmentContent("8", gallery));
    }

    @Test
    public void layout8ViewerFollowsTheSwipeAndCallsAChosenNumber() throws Exception {
        JSONObject tab = tab("102");
        // Gives the second Shop image a caption containing a URL, so the viewer's link span can be
        // checked.
        tab.getJSONArray("folders").getJSONObject(0).getJSONArray("images").getJSONObject(1)
                .put("caption", "Shelves at https://kanche.example/shelves");
        GalleryFragment gallery = (GalleryFragment) show(tab);
        row(gallery, ViewIds.gallery_1_layout_linearLayout, ViewIds.gallery_1_item_textview, "Shop").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Grid child 1 is the second image. Its click starts the viewer for a result, and the
        // viewer is then built from that intent.
        gallery.gridView.getChildAt(1).findViewById(ViewIds.gallery_image_imageView).performClick();
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        FullImagesShowActivity viewer = Robolectric.buildActivity(FullImagesShowActivity.class, intent).setup().get();
        assertEquals("Shelves at https://kanche.example/shelves", viewer.caption.getText().toString());
        assertEquals(1, ((Spanned) viewer.caption.getText()).getSpans(0, 40, UrlClickSpan.class).length);
        ((android.support.v4.view.ViewPager) viewer.findViewById(ViewIds.pager1)).setCurrentItem(0);
        assertEquals("Front counter", viewer.caption.getText().toString());

        assertEquals("Call us", viewer.callText.getText().toString());
        viewer.findViewById(ViewIds.show_pager_call_relative).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        ExpandableListView locations = (ExpandableListView) list.findViewById(ViewIds.feeds_1_contact_list_expandableListView);
        // With group 1 expanded and group 0 collapsed, flat positions are: 0 is group 0, 1 is
        // group 1, and 2 is group 1's first child. So the click at 2 picks +912000000002.
        assertEquals(2, locations.getExpandableListAdapter().getGroupCount());
        assertEquals("+912000000002", locations.getExpandableListAdapter().getChild(1, 0));
        locations.expandGroup(1);
        locations.performItemClick(null, 2, 0);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(viewer.getString(StringResources.call_conformation), shadowOf(confirm).getMessage().toString());
        // Confirming starts ACTION_CALL with that number as a tel: URI and logs a call_click
        // success for page 102.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent call = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+912000000002", call.getDataString());
        BackendServer.waitFor(() -> BackendServer.output().contains("log-user-click: page=102 action=call_click label=success"));
    }

    @Test
    public void layout17OpensAFolderOfImagesAndAnImageInTheViewer() throws Exception {
        FolderGalleryFragment gallery = (FolderGalleryFragment) show(tab("103"));
        // Layout 17 uses the same list container but its own name view id.
        row(gallery, ViewIds.gallery_1_layout_linearLayout, ViewIds.gallery_2_item_textview, "Events").performClick();
        assertEquals("Events", host.title);
        row(gallery, ViewIds.gallery_1_layout_linearLayout, ViewIds.gallery_2_item_textview, "Festival").performClick();
        assertEquals("Festival", host.title);
        shadowOf(Looper.getMainLooper()).idle();
        // The intent is checked without building the viewer: position 0 and a serializable image
        // list whose first caption is Lights.
        gallery.gridView.getChildAt(0).findViewById(ViewIds.gallery_image_imageView).performClick();
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(FullImagesShowActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("position", -1));
        assertEquals("Lights", ((ArrayList<ImageItem>) intent.getSerializableExtra("imageUrls")).get(0).getCaption());

        // Two steps back (Festival to Events to Photos), then true at the root.
        assertFalse(container.hasFragmentContent("17", gallery));
        assertEquals("Events", host.title);
        assertFalse(container.hasFragmentContent("17", gallery));
        assertEquals("Photos", host.title);
        assertTrue(container.hasFragmentContent("17", gallery));
    }

    @Test
    public void layout24ViewerShowsTheImageAndDownloadsAndSharesIt() throws Exception {
        // The Facebook SDK's background work (Graph calls to facebook.com) is not run here.
        FacebookSdk.setExecutor(command -> { });
        StaggeredGalleryFragment gallery = (StaggeredGalleryFragment) show(tab("104"));
        row(gallery, ViewIds.gallery_3_layout_linearLayout, ViewIds.gallery_1_item_textview, "Shop").performClick();
        assertEquals("Shop", host.title);
        // The staggered grid's first child is a row of 2 cells; the second cell opens the viewer
        // on Shelves.
        ViewGroup cells = (ViewGroup) gallery.gridView.getChildAt(0);
        assertEquals(2, cells.getChildCount());
        cells.getChildAt(1).findViewById(ViewIds.gallery_3_imageView).performClick();
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        FullImages2ShowActivity viewer = Robolectric.buildActivity(FullImages2ShowActivity.class, intent).setup().get();
        assertEquals("Shelves", viewer.caption.getText().toString());
        assertNotNull(viewer.likeView);

        // Waits for the pager's static currentBitmap to be loaded before pressing download.
        BackendServer.waitFor(() -> UrlPagerAdapter.currentBitmap != null);
        viewer.findViewById(ViewIds.show_pager_2_download_RelativeLayout).performClick();
        // The first notification's title is the saved file's name under Kanche/ on external
        // storage; the file must be non-empty.
        Notification notification = shadowOf((NotificationManager) viewer.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("Download Completed.", notification.extras.getString(Notification.EXTRA_TEXT));
        File saved = new File(Environment.getExternalStorageDirectory(), "Kanche/" + notification.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(saved.length() > 0);

        viewer.findViewById(ViewIds.show_pager_2_share_RelativeLayout).performClick();
        // The share is sent through a chooser, and the inner intent is taken from EXTRA_INTENT.
        // Its text is the caption, a newline, then the image URL on the server.
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Shelves\n" + base + "files/gallery2.png", share.getStringExtra(Intent.EXTRA_TEXT));

        // One level only: from Shop straight back to Photos, then true.
        assertFalse(container.hasFragmentContent("24", gallery));
        assertEquals("Photos", host.title);
        assertTrue(container.hasFragmentContent("24", gallery));
    }

    @Test
    public void aBadImageIsReportedAndTheOthersAreShown() throws Exception {
        JSONObject tab = tab("102");
        JSONObject shop = tab.getJSONArray("folders").getJSONObject(0);
        // Removes id from the first Shop image and shows the Shop folder itself as a layout 8 tab.
        // The grid keeps the one good image, and the JSONException is reported to the server as a
        // CaughtException.
        shop.getJSONArray("images").getJSONObject(0).remove("id");
        GalleryFragment gallery = (GalleryFragment) show(shop.put("layout_id", "8"));
        assertEquals(1, gallery.gridView.getAdapter().getCount());
        BackendServer.waitFor(() -> BackendServer.output().stream().anyMatch(
                line -> line.startsWith("exception: kanche CaughtException org.json.JSONException: No value for id")));
    }
}
