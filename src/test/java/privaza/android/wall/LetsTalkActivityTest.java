/*
 * Drives the post chat screens under Robolectric against the BackendServer that WallHost starts
 * before each test. A chat is reached by clicking a wall row's chat control, and the intent that
 * click records is replayed into a running activity. Every chat built through start goes into the
 * static chats list so that tearDown can take it down. Tests wait with BackendServer.waitFor for
 * replies that arrive asynchronously before they assert.
 */
package privaza.android.wall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysatra.kanche.BackendServer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import privaza.android.baselib.session.UserSession;
import privaza.android.login.Login1Activity;
import privaza.android.wall.model.WallModel;

/** A post's chat: LetsTalkActivity (layouts 12, 14) and LetsTalkActivity2 (layout 27). */
@RunWith(RobolectricTestRunner.class)
public class LetsTalkActivityTest {

    /** The chats opened, destroyed after the test so that their poll timers stop. */
    private static final List<ActivityController<?>> chats = new ArrayList<ActivityController<?>>();

    /**
     * Points the app at the backend and empties WallCache, so posts cached by an earlier test
     * never show up in this test's wall.
     */
    @Before
    public void setUp() throws Exception {
        WallHost.start();
    }

    @After
    public void tearDown() {
        // Takes each chat through pause, stop and destroy in lifecycle order; clearing the static
        // list afterwards keeps the next test from destroying the same activities again.
        for (ActivityController<?> chat : chats) {
            chat.pause().stop().destroy();
        }
        chats.clear();
    }

    /**
     * setup runs create, start and resume. The intent must be the one the wall fired, so that the
     * chat gets the extras the wall put on it.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        chats.add(controller);
        return controller.get();
    }

    /** Opens the chat of the post with this message from its row's "Let's talk" on the layout 12 wall. */
    private static LetsTalkActivity openChat(String message) throws Exception {
        // Feature 107 gives a WallFragment; waiting for its adapter means the posts have arrived
        // before rows are searched by text.
        WallHost host = WallHost.open(WallHost.feature("107"));
        WallFragment wall = (WallFragment) host.fragment;
        BackendServer.waitFor(() -> wall.adapter != null);
        // row throws AssertionError when no post has exactly this text, so a wrong message fails
        // here rather than at a later click.
        WallFragmentTest.row(wall.listView, message)
                .findViewById(ViewIds.wall_1_list_item_buttons_lets_talk_RelativeLayout).performClick();
        // The click only records an intent on the host's shadow; getNextStartedActivity consumes
        // it.
        return start(LetsTalkActivity.class, shadowOf(host).getNextStartedActivity());
    }

    /**
     * Reads the newest row, the last child appended; a row of the other kind has no view with this
     * id, so getText then throws a NullPointerException.
     */
    private static String lastRow(LinearLayout chat, int id) {
        return ((TextView) chat.getChildAt(chat.getChildCount() - 1).findViewById(id)).getText().toString();
    }

    @Test
    public void chatShowsThePostAndItsMessagesAndSends() throws Exception {
        // Login comes first, because a chat with no session starts the login screen instead of
        // loading.
        WallHost.login();
        LetsTalkActivity chat = openChat("Do you open on Sundays?");
        assertEquals("Asha Rao", ((TextView) chat.findViewById(ViewIds.txtTitle_lets_talk)).getText().toString());
        assertEquals("Do you open on Sundays?", ((TextView) chat.findViewById(ViewIds.txtUpdateMsg_lets_talk)).getText().toString());
        // Title and post text come from the intent at once, but messages load asynchronously, so
        // the test waits for two before reading row 0.
        BackendServer.waitFor(() -> chat.messages.size() >= 2);
        assertEquals("Yes, from 10 to 2.", ((TextView) chat.chatContainer.getChildAt(0)
                .findViewById(ViewIds.tvlets_talkRowYou)).getText().toString());

        // nanoTime makes the text unique, so the wait below can only be met by this send.
        String hello = "Hello " + System.nanoTime();
        chat.commentEdit.setText(hello);
        chat.findViewById(ViewIds.btnSend_lets_talk).performClick();
        // The row is added as soon as Send is clicked, before any reply; the wait then checks the
        // server's copy came back into messages.
        assertEquals(hello, lastRow(chat.chatContainer, ViewIds.tvlets_talkRowMe));
        BackendServer.waitFor(() -> hello.equals(chat.messages.get(chat.messages.size() - 1).getMessage()));
        int rows = chat.chatContainer.getChildCount();
        // A whitespace-only message must add no row, checked against the count taken before the
        // click.
        chat.commentEdit.setText("   ");
        chat.findViewById(ViewIds.btnSend_lets_talk).performClick();
        assertEquals(rows, chat.chatContainer.getChildCount());

        // Another user answers: the timer's refresh brings it.
        JSONObject asha = WallHost.call("login", "email", "asha@kanche.example", "password", "asha123");
        // The second user's own token makes the message come from the other side, and the chat
        // receives it only through its refresh timer.
        WallHost.call("send-message", "question_id", chat.wallModel.getQuestionId(), "message", "See you Sunday",
                "access_token", asha.getString("access_token"));
        BackendServer.waitFor(() -> "See you Sunday".equals(chat.messages.get(chat.messages.size() - 1).getMessage()));
        assertEquals("See you Sunday", lastRow(chat.chatContainer, ViewIds.tvlets_talkRowYou));
    }

    @Test
    public void aFailedSendIsMarkedAndOffersRetry() throws Exception {
        WallHost.login();
        LetsTalkActivity chat = openChat("Are the new shelves in?");
        // Waiting for the first load keeps the bad token away from the initial fetch, so only the
        // send meets it.
        BackendServer.waitFor(() -> chat.messages.size() >= 1);
        // The test expects the server to refuse this token, which drives the send down its failure
        // path.
        UserSession.setAccessToken("expired");
        chat.commentEdit.setText("Lost words");
        chat.findViewById(ViewIds.btnSend_lets_talk).performClick();
        // The row is taken right after the click; its failed marker turns visible only once the
        // reply is in.
        View row = chat.chatContainer.getChildAt(chat.chatContainer.getChildCount() - 1);
        BackendServer.waitFor(() -> row.findViewById(ViewIds.tvlets_talkRowMe_message_failed).getVisibility() == View.VISIBLE);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Message Sending Failed!!", shadowOf(dialog).getTitle().toString());
        assertEquals("", chat.commentEdit.getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click left on the main looper, after which the lost text is back in
        // the box.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Lost words", chat.commentEdit.getText().toString());
    }

    @Test
    public void loggedOutChatAsksForLoginFirst() throws Exception {
        // With no session the chat starts login for a result, and a cancelled result must finish
        // the chat.
        LetsTalkActivity chat = openChat("Are the new shelves in?");
        ShadowActivity.IntentForResult login = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Login1Activity.class.getName(), login.intent.getComponent().getClassName());
        shadowOf(chat).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertTrue(chat.isFinishing());
    }

    @Test
    public void layout27ChatShowsThePostAndSends() throws Exception {
        WallHost.login();
        // Feature 108 yields a Wall2Fragment, whose row comment view opens LetsTalkActivity2
        // rather than LetsTalkActivity.
        WallHost host = WallHost.open(WallHost.feature("108"));
        Wall2Fragment wall = (Wall2Fragment) host.fragment;
        BackendServer.waitFor(() -> wall.adapter != null);
        String post = ((WallModel) wall.adapter.getItem(0)).getMessage();
        // The row is built straight from the adapter, so the click does not depend on the list
        // having laid out its children.
        wall.adapter.getView(0, null, wall.listView).findViewById(ViewIds.wall_2_listview_item_comment_view).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        LetsTalkActivity2 chat = start(LetsTalkActivity2.class, intent);
        assertEquals(post, ((TextView) chat.findViewById(ViewIds.wall_2_listview_item_desc_textView)).getText().toString());
        // The progress bar turning GONE marks the end of the message load.
        BackendServer.waitFor(() -> chat.progressBar.getVisibility() == View.GONE);

        chat.commentEdit.setText("Yes please");
        chat.findViewById(ViewIds.wall_ask_now2_post_chat_imageview).performClick();
        // The size check keeps get(size - 1) from throwing while the list is still empty.
        BackendServer.waitFor(() -> chat.messages.size() > 0
                && "Yes please".equals(chat.messages.get(chat.messages.size() - 1).getMessage()));
        assertEquals("Yes please", lastRow(chat.chatContainer, ViewIds.tvlets_talkRowMe));
    }
}
