/*
 * Drives the music service through a whole session and checks the state it reaches after each
 * step. A tap on the song list starts playback, and the playlist wraps from the last song back to
 * the first. The notification's buttons step, toggle and stop playback, a ringing phone pauses the
 * music and an idle phone resumes it, and an offline tap plays only a song whose file is already
 * saved. Each test takes a fresh service and host from MusicHost and reads the static playerState
 * directly. The 3 s song length that MusicHost sets is what makes the 3100 ms idles end exactly
 * one song.
 */
package privaza.android.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.TelephonyManager;
import android.widget.ListView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import privaza.android.music.service.Audio1MusicService;
import privaza.android.music.service.PlaybackState;

@RunWith(RobolectricTestRunner.class)
public class Audio1MusicServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Delivers what the notification's button with this request code sends to the receiver it
     * names, as Android does (Robolectric would also hand it to the service's own registration).
     */
    private void press(int button) {
        // The component and action must match the intent the service put behind the notification's
        // buttons. If they differ, FLAG_NO_CREATE finds no pending intent and getBroadcast returns
        // null.
        Intent event = new Intent(app, Audio1MusicService.MusicPlayerEventReceiver.class)
                .setAction(app.getPackageName() + "EVENT_INFO");
        // FLAG_NO_CREATE only looks up a pending intent that already exists under this request
        // code and never creates one, so a button the notification lacks gives null here.
        PendingIntent sent = PendingIntent.getBroadcast(app, button, event, PendingIntent.FLAG_NO_CREATE);
        // Calling onReceive directly on a new receiver runs the delivery at once, without relying
        // on Robolectric's broadcast queue.
        new Audio1MusicService.MusicPlayerEventReceiver().onReceive(app, shadowOf(sent).getSavedIntent());
        // Runs the work the receiver posted to the main looper, so the caller's assertions see its
        // effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playsOnAnswersTheNotificationAndMakesWayForACall() throws Exception {
        // The service must be set up before the host opens, because binding resolves to the binder
        // that startService registered.
        Audio1MusicService service = MusicHost.startService();
        MusicHost host = MusicHost.open("105");
        ((ListView) host.findViewById(ViewIds.listView_Audio1Fragment)).getChildAt(1).performClick();
        // Lets the tap's playback start before the fragment is removed.
        shadowOf(Looper.getMainLooper()).idle();
        // the screen goes, the music stays; at the end of a song the next plays, after the last the first
        host.getSupportFragmentManager().beginTransaction()
                .remove(host.getSupportFragmentManager().findFragmentById(MusicHost.FRAME)).commitNow();
        assertEquals(PlaybackState.Playing, Audio1MusicService.playerState);
        // 3100 ms is just past the 3000 ms every source lasts, so one completion fires. Index 1
        // after one song and 0 after the next shows that song 1 is the last and playback wraps to
        // the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(1, service.getCurrentIndex());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(0, service.getCurrentIndex());
        assertEquals(PlaybackState.Playing, Audio1MusicService.playerState);

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service posts its player notification under id 100. The layout check confirms that
        // the expanded view is the one whose buttons press() addresses.
        Notification notification = shadowOf(notifications).getNotification(100);
        assertEquals(LayoutIds.music_notification, notification.bigContentView.getLayoutId());
        press(2); // next
        assertEquals(1, service.getCurrentIndex());
        press(4); // previous
        assertEquals(0, service.getCurrentIndex());
        // Request code 3 toggles, so a second press returns to Playing instead of pausing again.
        press(3); // play/pause
        assertEquals(PlaybackState.Paused, Audio1MusicService.playerState);
        press(3);
        assertEquals(PlaybackState.Playing, Audio1MusicService.playerState);

        // a call rings: the music pauses, told once however many phone state broadcasts came;
        // the phone is idle again: it plays on
        int[] rings = {0};
        // rings is a one-element array so the anonymous receiver can increment it; a captured
        // local int would have to be effectively final.
        BroadcastReceiver ringCounter = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                rings[0]++;
            }
        };
        LocalBroadcastManager.getInstance(app).registerReceiver(ringCounter, new IntentFilter(app.getPackageName() + ".OnPhoneRinging"));
        // The two bare phone-state broadcasts carry no state extra and come before the ringing
        // state. The single count checked later shows that they add no ring notice of their own.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The shadow hands the new call state to the listeners registered with the telephony
        // service; idling runs what they post.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(Looper.getMainLooper()).idle();
        LocalBroadcastManager.getInstance(app).unregisterReceiver(ringCounter);
        assertEquals(1, rings[0]);
        assertEquals(PlaybackState.Paused, Audio1MusicService.playerState);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PlaybackState.Playing, Audio1MusicService.playerState);

        press(1); // stop
        // Stop sets the static state back to Retrieving, the same value startService begins with,
        // and cancels notification 100.
        assertEquals(PlaybackState.Retrieving, Audio1MusicService.playerState);
        assertNull(shadowOf(notifications).getNotification(100));

        // a service that is gone no longer answers the buttons
        service.onDestroy();
        // After onDestroy, a next press must leave the index at 0.
        press(2);
        assertEquals(0, service.getCurrentIndex());
    }

    @Test
    public void offlineOnlyADownloadedSongPlays() throws Exception {
        Audio1MusicService service = MusicHost.startService();
        MusicHost host = MusicHost.open("105");
        // With no active network info, the connectivity service reports that the device is
        // offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ListView list = (ListView) host.findViewById(ViewIds.listView_Audio1Fragment);
        // Row 1 starts song 0, which has no saved file, so the tap only shows the toast and
        // playback does not start.
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please download song to play in offline mode", ShadowToast.getTextOfLatestToast());
        assertNotEquals(PlaybackState.Playing, Audio1MusicService.playerState);

        File music = app.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        // The copy is named after song 1's title with .mp3, and the tap on row 2 then plays song
        // 1. A file of that name in this folder is therefore what counts as downloaded; its
        // contents are the backend's WAV file.
        Files.copy(Paths.get("stubs/server/files/song.wav"), new File(music, "Evening Tone.mp3").toPath());
        list.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, service.getCurrentIndex());
        assertEquals(PlaybackState.Playing, Audio1MusicService.playerState);
    }
}
