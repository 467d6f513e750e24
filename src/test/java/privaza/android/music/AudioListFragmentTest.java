/*
 * Checks the song list screen that opens over playing music. Opening it pauses the service, and
 * removing it resumes playback. Taps on a row play and pause a preview in the fragment's own
 * MediaPlayer, which also survives completion and onPause. A row view reused for another song is
 * rebound correctly, and the share, ringtone and caller-tune buttons produce a chooser intent, a
 * media store row and an SMS intent. The feature JSON is edited before the fragment receives it,
 * so the two songs differ in artist, ringtone and operator code.
 */
package privaza.android.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.cysatra.kanche.BackendServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import privaza.android.music.service.Audio1MusicService;
import privaza.android.music.service.PlaybackState;

@RunWith(RobolectricTestRunner.class)
public class AudioListFragmentTest {

    @Test
    @Config(qualifiers = "en-rIN")
    public void previewShareRingtoneAndCallerTuneWhileTheMusicWaits() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The service is set up before the host so that the host's binding finds it.
        MusicHost.startService();
        MusicHost host = MusicHost.open("105");
        ((ListView) host.findViewById(ViewIds.listView_Audio1Fragment)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the first song has no artist and no ringtone; the second's operator takes a service code
        AudioListFragment tunes = (AudioListFragment) host.show("106", feature -> {
            MusicHost.song(feature, 0).remove("artist");
            MusicHost.song(feature, 0).remove("ringtone_src");
            MusicHost.song(feature, 1).getJSONArray("codes").getJSONObject(0).put("sms_to", "*567#");
        });
        assertEquals(PlaybackState.Paused, Audio1MusicService.playerState);
        ListView list = (ListView) host.findViewById(ViewIds.audio_2_list_listview);
        // The list holds one row per song in the edited feature: two.
        assertEquals(2, list.getAdapter().getCount());

        // a call in the wrong state puts the preview's player in its error state, as on a device
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        // a tap plays the preview, a second tap pauses it
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Waits until the fragment has created its player and the player reports playing.
        BackendServer.waitFor(() -> tunes.mediaPlayer != null && tunes.mediaPlayer.isPlaying());
        // selectedPosition marks the tapped row as the one whose preview is active.
        assertEquals(0, tunes.adapter.selectedPosition);
        assertEquals(AudioManager.STREAM_MUSIC, shadowOf(tunes.mediaPlayer).getTheAudioStreamType());
        // A second tap on the same row pauses at once, so isPlaying is checked without waiting.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertFalse(tunes.mediaPlayer.isPlaying());

        // resumed, it plays to its end; a tap plays it again, and again after the screen paused
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Four seconds passes the 3 s length MusicHost gives every source, so completion fires and
        // the player stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(tunes.mediaPlayer.isPlaying());
        list.performItemClick(list.getChildAt(0), 0, 0);
        BackendServer.waitFor(() -> tunes.mediaPlayer.isPlaying());
        // onPause is called directly, outside the lifecycle. The tap after it must still start the
        // preview.
        tunes.onPause();
        list.performItemClick(list.getChildAt(0), 0, 0);
        BackendServer.waitFor(() -> tunes.mediaPlayer.isPlaying());

        // a row of the first song, reused for the second, shows the second's artist and ringtone
        View row = tunes.adapter.getView(1, tunes.adapter.getView(0, null, list), list);
        assertEquals(View.VISIBLE, row.findViewById(ViewIds.audio_2_list_item_singer_textview).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(ViewIds.audio_2_list_item_setringtone_imageview).getVisibility());
        row.findViewById(ViewIds.audio_2_list_item_share_imageview).performClick();
        // The started activity is a chooser, and the share intent sits in its EXTRA_INTENT.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Listen & download 'Evening Tone ' song"));

        row.findViewById(ViewIds.audio_2_list_item_setringtone_imageview).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming the dialog saves the ringtone; the wait lasts until the success toast
        // appears.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BackendServer.waitFor(() -> "Ringtone set successfully.".equals(ShadowToast.getTextOfLatestToast()));
        // The first row inserted into the test media provider has a _data path that ends in the
        // song's title with .mp3.
        assertTrue(MusicHost.MediaRows.rows.get(0).getAsString("_data").endsWith("/Evening Tone.mp3"));

        // the caller tune: the operator's code is texted to its number
        View callerTune = row.findViewById(ViewIds.audio_2_list_item_setcallertune_imageview);
        assertEquals(View.VISIBLE, callerTune.getVisibility());
        callerTune.performClick();
        // Picks the first entry of the dialog's list. The edit gave that entry the sms_to value.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent sms = shadowOf(app).getNextStartedActivity();
        // The SMS intent's scheme-specific part is the sms_to number, and the body is taken from
        // the same code entry.
        assertEquals("*567#", sms.getData().getSchemeSpecificPart());
        assertEquals("55002", sms.getStringExtra("sms_body"));

        // leaving the screen gives the music back
        host.getSupportFragmentManager().beginTransaction().remove(tunes).commitNow();
        // Removing the list screen resumes the music it paused on opening.
        assertEquals(PlaybackState.Playing, Audio1MusicService.playerState);
    }
}
