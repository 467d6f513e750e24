/*
 * Drives the Audio1 music screen for feature 105 through MusicHost. The tests cover the list and
 * mini bar, the sliding panel's full player (cover flow, seek, repeat and close), downloads,
 * ringtone, caller tune and share, a screen removed mid-preparation, an empty song list and a
 * cut-off download. Every test starts Audio1MusicService with MusicHost.startService before open.
 * Static state is read directly: Audio1MusicService.playerState and MusicHost.MediaRows.rows. The
 * paused main looper is advanced by hand with idle, idleFor and frames, and gestures are
 * synthesized as MotionEvents.
 */
package privaza.android.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.RingtoneManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cysatra.kanche.BackendServer;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import privaza.android.music.customview.FancyCoverFlow;
import privaza.android.music.customview.SlidingUpPanelLayout;
import privaza.android.music.service.Audio1MusicService;
import privaza.android.music.service.PlaybackState;

@RunWith(RobolectricTestRunner.class)
public class Audio1FragmentTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(MusicHost host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    /** Drags the panel by its bottom strip (the mini bar) to the top. */
    private static void dragUp(View panel) {
        long down = SystemClock.uptimeMillis();
        // Starts 10 px above the panel's bottom edge. For a height of 500, that is y 490, and the
        // moves go to 441, 392 and so on down to 0.
        float bottom = panel.getHeight() - 10;
        touch(panel, MotionEvent.ACTION_DOWN, 5, bottom, down);
        for (int step = 1; step <= 10; step++) {
            // The sleep between moves gives each event a later time, so the panel sees a drag over
            // time rather than a jump.
            SystemClock.sleep(10);
            touch(panel, MotionEvent.ACTION_MOVE, 5, bottom - step * bottom / 10, down);
        }
        touch(panel, MotionEvent.ACTION_UP, 5, 0, down);
        idle();
    }

    private static void touch(View view, int action, float x, float y, long downTime) {
        // Every event carries the same downTime, so all of them belong to one gesture; recycle
        // returns the event to the pool.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void listMiniBarAndFullPlayer() throws Exception {
        Audio1MusicService service = MusicHost.startService();
        MusicHost host = MusicHost.open("105");
        assertEquals("Music", text(host, ViewIds.ui_toolbar_TextView));
        ListView list = (ListView) host.findViewById(ViewIds.listView_Audio1Fragment);
        // Three list rows, yet tapping child 2 plays song index 1, so row positions run one ahead
        // of the service's index.
        assertEquals(3, list.getAdapter().getCount());

        // a tap on the second song plays it; the mini bar shows it with play/pause
        list.getChildAt(2).performClick();
        idle();
        assertEquals(1, service.getCurrentIndex());
        assertEquals(PlaybackState.Playing, Audio1MusicService.playerState);
        assertEquals("Evening Tone", text(host, ViewIds.txtTitle_Audio1Fragment));
        View miniPlayPause = host.findViewById(ViewIds.imgPlayPause_Audio1Fragment);
        assertEquals(View.VISIBLE, miniPlayPause.getVisibility());
        // Each tap toggles the state, Playing to Paused and back.
        miniPlayPause.performClick();
        assertEquals(PlaybackState.Paused, Audio1MusicService.playerState);
        miniPlayPause.performClick();
        assertEquals(PlaybackState.Playing, Audio1MusicService.playerState);

        // dragging the panel up opens the full player with the cover flow
        SlidingUpPanelLayout panel = (SlidingUpPanelLayout) host.findViewById(ViewIds.sliding_layout);
        // Expanded, the panel shows the cover gallery, hides the mini bar and puts the song title
        // in the toolbar.
        dragUp(panel);
        assertTrue(panel.isPanelExpanded());
        assertEquals(View.VISIBLE, host.findViewById(ViewIds.layoutGallery_Audio1Fragment).getVisibility());
        assertEquals(View.GONE, host.findViewById(ViewIds.lLayoutBottomView_Audio1Fragment).getVisibility());
        assertEquals("Evening Tone", text(host, ViewIds.ui_toolbar_TextView));
        FancyCoverFlow covers = (FancyCoverFlow) host.findViewById(ViewIds.fancyCoverFlow);
        assertEquals(2, covers.getAdapter().getCount());

        // a cover tap plays it; next wraps from the last song to the first, previous back
        covers.performItemClick(covers.getChildAt(0), 0, 0);
        idle();
        assertEquals(0, service.getCurrentIndex());
        // With two songs, previous from index 0 gives 1 and next from 1 gives 0.
        host.findViewById(ViewIds.lLayoutPreviousSong_Audio1SelectedSong).performClick();
        idle();
        assertEquals(1, service.getCurrentIndex());
        assertEquals("Evening Tone", text(host, ViewIds.ui_toolbar_TextView));
        host.findViewById(ViewIds.lLayoutNextSong_Audio1SelectedSong).performClick();
        idle();
        assertEquals(0, service.getCurrentIndex());
        assertEquals("0:03", text(host, ViewIds.selected_song_endtime_time_textview));
        host.findViewById(ViewIds.lLayoutPlayPause_Audio1SelectedSong).performClick();
        assertEquals(PlaybackState.Paused, Audio1MusicService.playerState);
        host.findViewById(ViewIds.lLayoutPlayPause_Audio1SelectedSong).performClick();
        assertEquals(PlaybackState.Playing, Audio1MusicService.playerState);

        // the seek bar seeks, and the time label follows
        android.widget.SeekBar seek = (android.widget.SeekBar) host.findViewById(ViewIds.seekBar_Audio1SelectedSong);
        // Calls the listener as a user change to 2100; after 200 ms the start label reads 0:02.
        shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, 2100, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("0:02", text(host, ViewIds.selected_song_start_time_textview));

        // repeat: the song that ends starts again
        host.findViewById(ViewIds.lLayoutRefresh_Audio1SelectedSong).performClick();
        // 1500 ms past the 2100 seek runs beyond the 0:03 end. With repeat on, the index stays 0
        // instead of moving on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(0, service.getCurrentIndex());

        // the toolbar's close folds the panel first; then the close and back go to the host
        View close = ((Toolbar) host.findViewById(ViewIds.main_menu_1_toolbar)).getChildAt(1);
        close.performClick();
        // The panel's collapse only advances while frames are drawn, so 1000 ms of frames are
        // drawn here.
        frames(host, 1000);
        assertFalse(panel.isPanelExpanded());
        assertFalse(host.navigationClicked);
        assertEquals(View.VISIBLE, host.findViewById(ViewIds.lLayoutBottomView_Audio1Fragment).getVisibility());
        assertEquals("Music", text(host, ViewIds.ui_toolbar_TextView));
        // With the panel folded, close reaches the host, and a back key on the fragment's view
        // finishes the host.
        close.performClick();
        assertTrue(host.navigationClicked);
        host.getSupportFragmentManager().findFragmentById(MusicHost.FRAME).getView()
                .dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(host.isFinishing());
    }

    /** Robolectric draws no frames by itself: draw the window as the screen would, every 16 ms. */
    private static void frames(MusicHost host, int millis) {
        // A 1x1 bitmap is enough: only the draw calls matter, not the pixels.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // One pass every 16 ms; for 1000 ms, t runs 0, 16 … 992, which is 63 draws.
        for (int t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            host.getWindow().getDecorView().draw(canvas);
        }
    }

    @Test
    public void downloadRingtoneCallerTuneAndShare() throws Exception {
        MusicHost.startService();
        // a service code is called as it is written, its hash sign too
        MusicHost host = MusicHost.open("105",
                feature -> MusicHost.song(feature, 0).getJSONArray("codes").getJSONObject(1).put("call_to", "*121#"));
        Application app = RuntimeEnvironment.getApplication();
        // Downloads are looked for in the app's external music directory.
        File music = app.getExternalFilesDir(Environment.DIRECTORY_MUSIC);

        // download from a row (the second song), with its progress notification
        ListView list = (ListView) host.findViewById(ViewIds.listView_Audio1Fragment);
        // Row 2 is the second song, Evening Tone.
        list.getChildAt(2).findViewById(ViewIds.imgDownload_Audio1Item).performClick();
        BackendServer.waitFor(() -> "File downloaded successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(16044, new File(music, "Evening Tone.mp3").length());
        // The first notification is that download's progress notification, which ends with the
        // song title and "Download Completed".
        Notification progress = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("Evening Tone", progress.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Download Completed", progress.extras.getString(Notification.EXTRA_TEXT));

        // ... and from the full player: the cover shown, the first song
        dragUp(host.findViewById(ViewIds.sliding_layout));
        host.findViewById(ViewIds.lLayoutDownload_Audio1SelectedSong).performClick();
        BackendServer.waitFor(() -> new File(music, "Morning Tone.mp3").length() == 16044);

        // ringtone from the full player: downloaded first, then set; a second time the file is reused
        for (int time = 0; time < 2; time++) {
            // Clears toasts so each wait sees the toast of this pass, not the one before.
            ShadowToast.reset();
            host.findViewById(ViewIds.lLayoutSetRingTone_Audio1SelectedSong).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Set as default Ringtone ?", shadowOf(dialog).getMessage().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            BackendServer.waitFor(() -> "Ringtone set successfully.".equals(ShadowToast.getTextOfLatestToast()));
        }
        // One row after two passes, so the second pass reuses the file and adds no media row.
        assertEquals(1, MusicHost.MediaRows.rows.size());
        ContentValues ringtone = MusicHost.MediaRows.rows.get(0);
        assertEquals(new File(app.getExternalFilesDir(Environment.DIRECTORY_RINGTONES), "Morning Tone.mp3").getPath(),
                ringtone.getAsString(MediaStore.MediaColumns.DATA));
        assertTrue(ringtone.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));

        // caller tune: the operators; one is texted its code, the other called
        host.findViewById(ViewIds.lLayoutSetCallerTune_Audio1SelectedSong).performClick();
        // Operator item 0 starts an SMS intent (address 56789, body 55001); item 1 calls the code.
        // getSchemeSpecificPart returns it decoded, so the # must come back unchanged.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals("56789", sms.getStringExtra("address"));
        assertEquals("55001", sms.getStringExtra("sms_body"));
        host.findViewById(ViewIds.lLayoutSetCallerTune_Audio1SelectedSong).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("*121#", call.getData().getSchemeSpecificPart());

        host.findViewById(ViewIds.lLayoutShare_Audio1SelectedSong).performClick();
        // The share goes out through a chooser; the text is read from the wrapped intent.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Listen & download Morning Tone song"));
    }

    @Test
    public void aScreenThatWentIsLeftAlone() throws Exception {
        MusicHost.startService();
        MusicHost host = MusicHost.open("105");
        ListView list = (ListView) host.findViewById(ViewIds.listView_Audio1Fragment);
        list.getChildAt(1).performClick();
        idle();
        // the screen goes while the next song is being prepared
        Audio1Fragment screen = (Audio1Fragment) host.getSupportFragmentManager().findFragmentById(MusicHost.FRAME);
        list.getChildAt(2).performClick();
        host.getSupportFragmentManager().beginTransaction().remove(screen).commitNow();
        // Nothing is left queued on the removed screen's progress handler.
        assertFalse(screen.progressHandler.hasMessages(0));
        idle();
        // its spinner is left as it was
        assertEquals(View.VISIBLE, screen.audioBottomProgress.getVisibility());
    }

    @Test
    public void aFeatureWithoutSongsSaysSo() throws Exception {
        MusicHost.startService();
        // An empty gallery array gives no songs, which brings up the "try after some time" dialog.
        MusicHost.open("105", feature -> feature.getJSONObject("elements_json").put("gallery", new JSONArray()));
        assertEquals("Please try after some time",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aCutOffDownloadCanBeRetriedAndOneOfUnknownLengthCompletes() throws Exception {
        // the server sends no length; the first time the connection drops after 1000 bytes
        byte[] song = Files.readAllBytes(Paths.get("stubs/server/files/song.wav"));
        // A one-element array so the handler lambda can see the flag change between attempts.
        boolean[] cut = {true};
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of 0 makes the server send the body chunked, with no Content-Length.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(song, 0, cut[0] ? 1000 : song.length);
            if (cut[0]) {
                // Flushes the first 1000 bytes, then throws out of the handler, so the exchange
                // ends without finishing the body.
                exchange.getResponseBody().flush();
                throw new IOException("cut off");
            }
            exchange.close();
        });
        server.start();
        try {
            // Port 0 asked the system for any free port; the real port is read back here.
            String src = "http://127.0.0.1:" + server.getAddress().getPort() + "/song.wav";
            MusicHost.startService();
            // Points song 1 (Evening Tone) at this server instead of BackendServer.
            MusicHost host = MusicHost.open("105", feature -> MusicHost.song(feature, 1).put("src", src));
            Application app = RuntimeEnvironment.getApplication();
            File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "Evening Tone.mp3");
            View download = ((ListView) host.findViewById(ViewIds.listView_Audio1Fragment)).getChildAt(2)
                    .findViewById(ViewIds.imgDownload_Audio1Item);
            download.performClick();
            BackendServer.waitFor(() -> "File download fail.".equals(ShadowToast.getTextOfLatestToast()));
            // A failed download leaves no partial file behind.
            assertFalse(file.exists());

            // With the cut turned off, the same button downloads the whole body despite the
            // unknown length.
            cut[0] = false;
            download.performClick();
            BackendServer.waitFor(() -> "File downloaded successfully".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(song.length, file.length());
            // All posted notifications must read Download Completed, so none is left in another
            // state after the failed attempt.
            for (Notification progress : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                    .getAllNotifications()) {
                assertEquals("Download Completed", progress.extras.getString(Notification.EXTRA_TEXT));
            }
        } finally {
            // Stops the server without waiting, whether the test passed or failed.
            server.stop(0);
        }
    }
}
