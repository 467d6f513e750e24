/*
 * Checks the layout 12 and 14 walls, WallFragment and WallFragment2, through WallHost: rows,
 * pulls, error dialogs, login for the private wall, triggers that open a post's chat, sharing and
 * full-screen images. The static helpers row and text are used by the other wall tests too, to
 * find a post's row by its message and to read a view's text. Each test starts from a fresh
 * WallHost.start and waits with BackendServer.waitFor for replies that arrive asynchronously.
 */
package privaza.android.wall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cysatra.kanche.BackendServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import privaza.android.login.Login1Activity;
import privaza.android.ui.FullImageActivity;
import privaza.android.wall.model.WallModel;

/** The wall lists of layouts 12 and 14 (WallFragment, WallFragment2) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WallFragmentTest {

    @Before
    public void setUp() throws Exception {
        WallHost.start();
    }

    static View row(ListView list, String message) {
        // A ListView with footers wraps its adapter so that the count includes them; they are left
        // out, so with 5 posts and 1 footer only positions 0 to 4 are built.
        for (int i = 0; i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Each row is built fresh with a null convertView; it is not the view on screen but
            // shows the same post.
            if (message.equals(text(row, ViewIds.wall_1_list_item_UpdateMessage_TextView))) {
                return row;
            }
        }
        // A message with no matching row fails the test here.
        throw new AssertionError("no row " + message);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Reads the message of the most recent AlertDialog, whichever screen showed it.
     */
    static String latestDialog() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void wallShowsThePostsAndAPullBringsNewerOnes() throws Exception {
        WallFragment wall = (WallFragment) WallHost.open(WallHost.feature("107")).fragment;
        BackendServer.waitFor(() -> wall.adapter != null);
        View row = row(wall.listView, "Are the new shelves in?");
        assertEquals("Demo User", text(row, ViewIds.wall_1_list_item_client_details_name_TextView));
        // The time line joins the post's age and its place with " | ".
        assertEquals("1 Hour Ago | main store", text(row, ViewIds.wall_1_list_item_client_details_time_TextView));
        ImageView image = (ImageView) row.findViewById(ViewIds.wall_1_list_item_uploaded_ImageView);
        // The uploaded image loads asynchronously; the profile image is expected to be set once it
        // has.
        BackendServer.waitFor(() -> image.getDrawable() != null);
        assertNotNull(((ImageView) row.findViewById(ViewIds.wall_1_list_item_client_details_img_Imageview)).getDrawable());
        // Comparing indexes checks the order WallCache keeps, not just that both posts are there.
        assertTrue(WallCache.items.indexOf(modelOf("Are the new shelves in?"))
                < WallCache.items.indexOf(modelOf("Do you open on Sundays?")));

        String news = "Pulled " + System.nanoTime();
        // A post added after the wall loaded shows up only through the pull, and it must then be
        // first in WallCache and in row 0.
        WallHost.call("wall-post", "app_feature_id", "107", "message", news);
        WallHost.pull(wall.swipeRefreshLayout);
        BackendServer.waitFor(() -> news.equals(WallCache.items.get(0).getMessage()));
        assertFalse(wall.swipeRefreshLayout.isRefreshing());
        assertEquals(news, text(wall.listView.getAdapter().getView(0, null, wall.listView),
                ViewIds.wall_1_list_item_UpdateMessage_TextView));
    }

    private static WallModel modelOf(String message) {
        for (WallModel model : WallCache.items) {
            if (message.equals(model.getMessage())) {
                return model;
            }
        }
        throw new AssertionError("no post " + message);
    }

    @Test
    public void offlineAndServerErrorsShowTheirMessages() throws Exception {
        // A copy of feature 107 with id 999 gives a wall the backend has no posts for: the
        // no-posts dialog and the empty view show.
        WallFragment wall = (WallFragment) WallHost.open(new JSONObject(WallHost.feature("107").toString())
                .put("app_feature_id", "999")).fragment;
        BackendServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("No posts found.", latestDialog());
        assertEquals(View.VISIBLE, wall.emptyView.getVisibility());
        // With this baseUrl the pull must still end, clearing refreshing and stopping the spinner.
        wall.baseUrl = WallHost.base + "files/";
        wall.swipeRefreshLayout.setRefreshing(true);
        WallHost.pull(wall.swipeRefreshLayout);
        BackendServer.waitFor(() -> !wall.refreshing);
        assertFalse(wall.swipeRefreshLayout.isRefreshing());

        // With no active network the pull is refused at once, so the dialog and stopped spinner
        // are checked without waiting.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        wall.swipeRefreshLayout.setRefreshing(true);
        WallHost.pull(wall.swipeRefreshLayout);
        assertEquals("Please Check Your Internet.", latestDialog());
        assertFalse(wall.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void aWallWhoseFeatureDetailsDoNotParseStillShowsTheCachedPosts() throws Exception {
        // A cached empty model plus feature details of a lone brace, which is not valid JSON: both
        // fragment kinds must still show their list.
        WallCache.items.add(new WallModel());
        for (Fragment wall : new Fragment[] {new WallFragment(), new WallFragment2()}) {
            WallHost host = WallHost.open(wall, "{");
            assertEquals(View.VISIBLE, host.findViewById(ViewIds.wall_1_listview).getVisibility());
        }
    }

    @Test
    public void privateWallAsksForLoginFirst() throws Exception {
        // Feature 109 needs a session: the wall starts login for a result, and a cancelled result
        // finishes the host.
        WallHost cancelled = WallHost.open(WallHost.feature("109"));
        shadowOf(cancelled).receiveResult(shadowOf(cancelled).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());

        WallHost host = WallHost.open(WallHost.feature("109"));
        ShadowActivity.IntentForResult login = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Login1Activity.class.getName(), login.intent.getComponent().getClassName());
        // The login intent carries the app_id from the app details in the fragment's arguments.
        assertEquals("kanche", login.intent.getStringExtra("app_id"));
        // The session is set before the OK result arrives, so the reload the result triggers can
        // fetch the private posts.
        WallHost.login();
        shadowOf(host).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("error", "0"));
        WallFragment2 wall = (WallFragment2) host.fragment;
        BackendServer.waitFor(() -> wall.adapter != null);
        assertFalse(host.isFinishing());
        assertEquals("Demo User", text(row(wall.listView, "My order has not arrived."),
                ViewIds.wall_1_list_item_client_details_name_TextView));
    }

    @Test
    public void aTriggerOpensThatPostsChat() throws Exception {
        // A trigger_id makes the wall start that post's chat by itself once posts load; id 2 is
        // the post checked below.
        WallHost host = WallHost.open(WallHost.feature("107").put("trigger_id", "2"));
        BackendServer.waitFor(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        Intent chat = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(LetsTalkActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("Are the new shelves in?", ((WallModel) chat.getSerializableExtra("wallmodel")).getMessage());
        // Cancelling the triggered chat finishes the host as well.
        shadowOf(host).receiveResult(chat, Activity.RESULT_CANCELED, null);
        assertTrue(host.isFinishing());

        // The private wall needs the session before it opens, so that its trigger can reach post
        // 4.
        WallHost.login();
        WallHost host2 = WallHost.open(WallHost.feature("109").put("trigger_id", "4"));
        BackendServer.waitFor(() -> shadowOf(host2).peekNextStartedActivityForResult() != null);
        assertEquals("My order has not arrived.", ((WallModel) shadowOf(host2).getNextStartedActivityForResult()
                .intent.getSerializableExtra("wallmodel")).getMessage());
        WallFragment2 wall = (WallFragment2) host2.fragment;
        // The rest runs a pull, the write menu item and a pause and resume, and the list must
        // still be visible afterwards.
        WallHost.pull(wall.swipeRefreshLayout);
        BackendServer.waitFor(() -> wall.adapter != null);
        wall.onOptionsItemSelected(new RoboMenuItem(ViewIds.write_wall));
        host2.controller.pause().resume();
        assertEquals(View.VISIBLE, wall.listView.getVisibility());
    }

    @Test
    public void aPostIsSharedAndItsImageShownFullScreen() throws Exception {
        WallHost host = WallHost.open(WallHost.feature("107"));
        WallFragment wall = (WallFragment) host.fragment;
        BackendServer.waitFor(() -> wall.adapter != null);
        View row = row(wall.listView, "Are the new shelves in?");

        // Sharing wraps a plain text intent in a chooser; the text starts with the poster's name,
        // a slash and a further value, then the message.
        row.findViewById(ViewIds.wall_1_list_item_share_textView).performClick();
        Intent share = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        String text = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Name: Demo User/5\nMessage: Are the new shelves in?"));

        // The uploaded image opens FullImageActivity with the file's full URL under the base and
        // the post's message as caption.
        row.findViewById(ViewIds.wall_1_list_item_uploaded_ImageView).performClick();
        Intent full = shadowOf(host).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(WallHost.base + "files/gallery2.png", full.getStringArrayListExtra("imageUrls").get(0));
        assertEquals("Are the new shelves in?", full.getStringExtra("captionText"));
    }
}
