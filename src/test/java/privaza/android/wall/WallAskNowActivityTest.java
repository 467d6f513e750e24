/*
 * Exercises the post form opened from the wall's write menu item. An empty message is refused with
 * a dialog, then a place and a camera photo are attached and the post is sent. The new post
 * appears in the wall once the host resumes. A second test submits to the login-only wall with no
 * session and expects the server's message in a dialog. write and submit hold the steps both tests
 * share.
 */
package privaza.android.wall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.cysatra.kanche.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Writing a post (WallAskNowActivity) from the wall's menu item. */
@RunWith(RobolectricTestRunner.class)
public class WallAskNowActivityTest {

    @Before
    public void setUp() throws Exception {
        // Points the app at the backend and empties WallCache before each test.
        WallHost.start();
    }

    private static WallAskNowActivity write(WallHost host) {
        // The menu item only records an intent on the host; the form is built from it after
        // checking its target class.
        host.fragment.onOptionsItemSelected(new RoboMenuItem(ViewIds.write_wall));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(WallAskNowActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WallAskNowActivity.class, intent).setup().get();
    }

    /**
     * Only fills the message and clicks submit; whether a request or a dialog follows is up to the
     * form.
     */
    private static void submit(WallAskNowActivity form, String message) {
        ((EditText) form.findViewById(ViewIds.wall_ask_now_message_edittext)).setText(message);
        form.findViewById(ViewIds.wall_ask_now_submit_button).performClick();
    }

    @Test
    public void aPostWithPlaceAndPhotoIsSentAndThenListed() throws Exception {
        WallHost.login();
        WallHost host = WallHost.open(WallHost.feature("107"));
        WallFragment wall = (WallFragment) host.fragment;
        BackendServer.waitFor(() -> wall.adapter != null);
        WallAskNowActivity form = write(host);

        // Two spaces count as empty, so a dialog asks for a message instead of sending.
        submit(form, "  ");
        assertEquals("Please enter your message.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        ((Spinner) form.findViewById(ViewIds.wall_ask_now_location_spinner)).setSelection(1);
        // Idling the main looper delivers the spinner's selection of the second place before the
        // photo step.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(ViewIds.wall_ask_now_camera_button).performClick();
        // The camera button opens a chooser dialog; its camera row starts an image capture for
        // result, answered below with an 8 by 8 bitmap in the data extra, as a capture without an
        // output file returns.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.browse_btnPost_camera_relativeLayout).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        assertEquals(View.VISIBLE, form.findViewById(ViewIds.wall_ask_now_imageview).getVisibility());

        String message = "Fresh bread today? " + System.nanoTime();
        submit(form, message);
        // The progress dialog closing marks the reply; the success dialog's positive button then
        // finishes the form.
        BackendServer.waitFor(() -> !form.progressDialog.isShowing());
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your post has been submitted.", shadowOf(done).getMessage().toString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());

        // Pausing and resuming the host makes the wall fetch again, after which the new post heads
        // WallCache.
        host.controller.pause().resume();
        BackendServer.waitFor(() -> message.equals(WallCache.items.get(0).getMessage()));
        View row = WallFragmentTest.row(wall.listView, message);
        assertEquals("Demo User", WallFragmentTest.text(row, ViewIds.wall_1_list_item_client_details_name_TextView));
        // The time line ends with the place picked in the spinner.
        assertTrue(WallFragmentTest.text(row, ViewIds.wall_1_list_item_client_details_time_TextView)
                .endsWith(" | city branch"));
        ImageView photo = (ImageView) row.findViewById(ViewIds.wall_1_list_item_uploaded_ImageView);
        assertEquals(View.VISIBLE, photo.getVisibility());
    }

    @Test
    public void theServersErrorIsShown() throws Exception {
        WallHost host = WallHost.open(WallHost.feature("109"));
        // Feature 109 starts login for a result at once; taking that request off the shadow clears
        // it, so the next started activity is the form.
        shadowOf(host).getNextStartedActivityForResult();
        WallAskNowActivity form = write(host);
        submit(form, "Where is my order?");
        // The null check keeps the wait from throwing before a progress dialog exists.
        BackendServer.waitFor(() -> form.progressDialog != null && !form.progressDialog.isShowing());
        assertEquals("Please login first.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The error dialog must leave the form open, unlike the success dialog.
        assertTrue(!form.isFinishing());
    }
}
