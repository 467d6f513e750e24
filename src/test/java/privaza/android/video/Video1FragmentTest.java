/*
 * Tests the video screen opened with feature 110 from the backend's init. It checks the toolbar's
 * title, theme colour and back button, the first video loaded into the player fragment, and the
 * rows' text and thumbnails. It also covers taps that load videos, the subscribe and share
 * intents, other link forms, reused and malformed rows, interstitial ads, and pausing the music
 * service. setUp points the app at the backend and registers a fresh music service for binding
 * before each test, so tests do not see one another's player.
 */
package privaza.android.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cysatra.kanche.BackendServer;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import privaza.android.baselib.service.AppState;
import privaza.android.music.model.Audio;
import privaza.android.music.service.Audio1MusicService;
import privaza.android.music.service.PlaybackState;

@RunWith(RobolectricTestRunner.class)
public class Video1FragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private String base;
    private Audio1MusicService music;

    @Before
    public void setUp() throws Exception {
        base = BackendServer.start();
        // The same preference name and key that MusicHost writes, so the screen's requests go to
        // this backend.
        app.getSharedPreferences("BaseUrlPreference", 0).edit().putString("base_url", base).commit();
        // playerState is static and would otherwise keep the value an earlier test left.
        Audio1MusicService.playerState = PlaybackState.Retrieving;
        music = Robolectric.setupService(Audio1MusicService.class);
        // bindService from the screen then receives this instance's binder, which the music test
        // uses to check pausing and resuming.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, Audio1MusicService.class), music.onBind(null));
    }

    /** Opens feature 110, its videos' "src" replaced by the given links in order. */
    private ActivityController<Video1Fragment> open(String... links) throws Exception {
        JSONObject feature = new JSONObject(Features.get(base, "110"));
        JSONArray videos = feature.getJSONObject("elements_json").getJSONArray("gallery").getJSONObject(0).getJSONArray("videos");
        // Only the first links.length videos get a new src; the rest keep the served one. More
        // links than videos would make getJSONObject throw.
        for (int i = 0; i < links.length; i++) {
            videos.getJSONObject(i).put("src", links[i]);
        }
        Intent intent = new Intent(app, Video1Fragment.class).putExtra("feature_details", feature.toString());
        return Robolectric.buildActivity(Video1Fragment.class, intent).setup();
    }

    private static String player(Video1Fragment screen) {
        // The player fragment's view here is a TextView that names the loaded video id, so
        // comparing its text checks which video was loaded.
        return ((TextView) screen.getFragmentManager().findFragmentById(Id.video_videoview).getView()).getText().toString();
    }

    @Test
    public void opensWithToolbarFirstVideoAndTheList() throws Exception {
        // The session is static, so the colour must be set before open for the toolbar to take it
        // at creation.
        AppState.session.setThemeColor("#aabbcc");
        Video1Fragment screen = open().get();
        Toolbar toolbar = (Toolbar) screen.findViewById(Id.main_menu_1_toolbar);
        assertEquals("Kanche", ((TextView) screen.findViewById(Id.ui_toolbar_TextView)).getText().toString());
        assertEquals(Color.parseColor("#aabbcc"), ((ColorDrawable) toolbar.getBackground()).getColor());
        assertEquals("Video kancheVid01", player(screen));

        ListView list = (ListView) screen.findViewById(Id.video_list_listview);
        View row = list.getChildAt(1);
        assertEquals("Opening day", ((TextView) row.findViewById(Id.video_list_item_title_textview)).getText().toString());
        assertEquals("The opening of the city branch.",
                ((TextView) row.findViewById(Id.video_list_item_description_textview)).getText().toString());
        ImageView thumbnail = (ImageView) row.findViewById(Id.video_list_item_video_image_imageview);
        // Each poll advances the main looper by 50 ms, so the thumbnail load can be delivered
        // while waitFor keeps checking.
        BackendServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // Picasso delivers in timed batches
            return thumbnail.getDrawable() != null;
        });

        // The navigation icon is the toolbar's ImageButton child, and clicking it must finish the
        // screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tapsLoadSubscribeAndShare() throws Exception {
        Video1Fragment screen = open().get();
        ListView list = (ListView) screen.findViewById(Id.video_list_listview);
        // Position 1 is the second video, which replaces the first in the player.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("Video kancheVid02", player(screen));

        screen.findViewById(Id.video_subscribe_imageview).performClick();
        Intent subscribe = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, subscribe.getAction());
        assertEquals("https://www.youtube.com/channel/kanche", subscribe.getDataString());

        list.getChildAt(1).findViewById(Id.video_list_item_share_imageview).performClick();
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share goes through a chooser whose EXTRA_INTENT holds the text.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hey download the free Official Kanche app"));
    }

    @Test
    public void loadsEmbedLinksWithAQueryAndShortLinks() throws Exception {
        // An embed link with a query string and a short link each give the bare video id in the
        // player.
        Video1Fragment screen = open("https://www.youtube.com/embed/kancheVid01?rel=0", "https://youtu.be/kancheVid02").get();
        assertEquals("Video kancheVid01", player(screen));
        ListView list = (ListView) screen.findViewById(Id.video_list_listview);
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("Video kancheVid02", player(screen));
    }

    @Test
    public void aReusedRowShowsOnlyItsOwnThumbnailAndABadRowIsReportedWithTheAppsIds() throws Exception {
        Video1Fragment screen = open().get();
        // Three entries are appended after the feature's videos, which shows as rows 2, 3 and 4.
        // The ?new query gives row 2 a URL no earlier load used, row 3 has an empty thumbnail
        // path, and row 4 has no title.
        screen.videoArray.put(new JSONObject().put("title", "New").put("details", "").put("thumbnail_path", base + "files/thumb1.png?new"))
                .put(new JSONObject().put("title", "No thumbnail").put("details", "").put("thumbnail_path", ""))
                .put(new JSONObject().put("details", "No title"));
        ListAdapter adapter = ((ListView) screen.findViewById(Id.video_list_listview)).getAdapter();
        View row = adapter.getView(2, null, null);
        // Rebinding the row to position 3 before its thumbnail arrives must stop the pending load
        // from landing in it.
        adapter.getView(3, row, null); // reused while its thumbnail is still loading
        View other = adapter.getView(2, null, null);
        ImageView thumbnail = (ImageView) other.findViewById(Id.video_list_item_video_image_imageview);
        BackendServer.waitFor(() -> thumbnail.getDrawable() != null);
        // Once the same image has reached the other row, the first row must still be empty, so the
        // load was not delivered into the reused view.
        assertNull(((ImageView) row.findViewById(Id.video_list_item_video_image_imageview)).getDrawable());
        adapter.getView(3, other, null);
        // An empty thumbnail_path clears the drawable left from the earlier binding.
        assertNull(thumbnail.getDrawable());

        adapter.getView(4, other, null);
        // Binding the untitled entry throws a JSONException. The screen catches it and reports it
        // to the backend, whose output shows the report with the app id.
        BackendServer.waitFor(() -> BackendServer.output().contains(
                "exception: kanche CaughtException org.json.JSONException: No value for title"));
    }

    @Test
    public void asksForAnInterstitialWhenAnAdUnitIsSet() throws Exception {
        // With an ad unit set before opening, the screen creates interstitialAd and logs the unit
        // under the Ads tag.
        AppState.session.setInterstitialAdUnitId("ca-app-pub-0/1");
        assertNotNull(open().get().interstitialAd);
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.contains("ca-app-pub-0/1"));
    }

    @Test
    public void pausesTheMusicWhileOpenAndResumesItOnClose() throws Exception {
        // A 60 s length keeps the song from ending while the screen is open.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ArrayList<Audio> songs = new ArrayList<Audio>();
        songs.add(new Audio(base + "files/song.wav", "", "Song", base + "files/art1.png", "", "", "", new ArrayList<>()));
        music.setPlaylist(songs);
        music.playSong(0);
        // Lets the prepared song start so that the state reads Playing before the screen opens.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PlaybackState.Playing, Audio1MusicService.playerState);

        ActivityController<Video1Fragment> screen = open();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PlaybackState.Paused, Audio1MusicService.playerState);
        // Taking the screen through pause, stop and destroy must set the music playing again.
        screen.pause().stop().destroy();
        assertEquals(PlaybackState.Playing, Audio1MusicService.playerState);
    }
}
