/*
 * Checks the layout 27 wall: ten posts sent to the backend form the first page, newest first. A
 * scroll to the bottom brings one older post. A pull and a scroll that follow must end without
 * changing that list, and the header button opens the post form.
 */
package privaza.android.wall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.AbsListView;

import com.cysatra.kanche.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import privaza.android.wall.model.WallModel;

/** The wall list of layout 27 (Wall2Fragment) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class Wall2FragmentTest {

    @Test
    public void postsShowAndScrollingToTheEndBringsOlderOnes() throws Exception {
        WallHost.start();
        // These posts are sent before the wall opens, so the first page is exactly these ten and
        // the older post arrives only with the next page.
        for (int i = 0; i < 10; i++) {
            WallHost.call("wall-post", "app_feature_id", "108", "message", "Newer " + i);
        }
        WallHost host = WallHost.open(WallHost.feature("108"));
        Wall2Fragment wall = (Wall2Fragment) host.fragment;
        BackendServer.waitFor(() -> wall.adapter != null);
        assertEquals(10, wall.adapter.getCount());
        View row = wall.adapter.getView(0, null, wall.listView);
        assertEquals("Newer 9", WallFragmentTest.text(row, ViewIds.wall_2_listview_item_desc_textView));
        // call sends no access token, so these posts carry the guest title.
        assertEquals("Guest", WallFragmentTest.text(row, ViewIds.wall_2_listview_item_title_textView));

        // A touch-scroll state, then onScroll with the first visible item plus the visible count
        // equal to the total, counts as reaching the bottom: 0 + 10 of 10 asks for the next page.
        wall.listView.onScrollStateChanged(wall.listView, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        wall.listView.onScroll(wall.listView, 0, wall.listView.getCount(), wall.listView.getCount());
        BackendServer.waitFor(() -> wall.adapter.getCount() == 11);
        assertEquals("Can I order by phone?", ((WallModel) wall.adapter.getItem(10)).getMessage());
        assertEquals("2 Hours Ago", WallFragmentTest.text(wall.adapter.getView(10, null, wall.listView),
                ViewIds.wall_2_listview_item_date_textView));

        // With an empty baseUrl the pull must still finish, clearing pullRequested and stopping
        // the spinner.
        wall.baseUrl = "";
        wall.refreshLayout.setRefreshing(true);
        WallHost.pull(wall.refreshLayout);
        BackendServer.waitFor(() -> !wall.pullRequested);
        assertFalse(wall.refreshLayout.isRefreshing());
        wall.baseUrl = WallHost.base + "files/";
        // This scroll must likewise finish and clear scrollRequested while the list keeps its
        // eleven posts.
        wall.listView.onScroll(wall.listView, 0, wall.listView.getCount(), wall.listView.getCount());
        BackendServer.waitFor(() -> !wall.scrollRequested);
        assertEquals(11, wall.adapter.getCount());

        host.findViewById(ViewIds.wall_2_header_post_now_button).performClick();
        assertEquals(WallAskNowActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
