/*
 * Exercises Login1Activity against BackendServer. setUp stores the base URL and starts the
 * activity with the app_id and api_key extras; logIn fills both fields and presses the button. A
 * correct password finishes the activity with RESULT_OK and error "0", and stores the user id, a
 * non-empty token and the UserDetails name. A wrong password keeps the activity open, shows the
 * server's message as a toast and leaves the user id empty.
 */
package privaza.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.cysatra.kanche.BackendServer;
import com.cysatra.kanche.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import privaza.android.baselib.session.UserSession;

@RunWith(RobolectricTestRunner.class)
public class Login1ActivityTest {

    private Login1Activity activity;

    @Before
    public void setUp() throws Exception {
        String base = BackendServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("BaseUrlPreference", 0).edit()
                .putString("base_url", base).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Login1Activity.class)
                .putExtra("app_id", "kanche").putExtra("api_key", "kanche-api-key");
        // setup() takes the activity through create, start and resume, so its views exist for
        // logIn.
        activity = Robolectric.buildActivity(Login1Activity.class, intent).setup().get();
    }

    private void logIn(String email, String password) {
        ((EditText) activity.findViewById(R.id.login_1_email_editText)).setText(email);
        ((EditText) activity.findViewById(R.id.login_1_password_editText)).setText(password);
        // The click sends the request; each test then polls with waitFor until the outcome is
        // visible.
        activity.findViewById(R.id.login_1_login_button).performClick();
    }

    @Test
    public void loginSavesTheUserAndHandsBackOk() throws Exception {
        logIn("demo@kanche.example", "demo123");
        // Success is detected by the activity finishing; the result code and extras are read after
        // that.
        BackendServer.waitFor(() -> activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("0", shadowOf(activity).getResultIntent().getStringExtra("error"));
        assertEquals("1", UserSession.getUserId());
        assertFalse(UserSession.getAccessToken().isEmpty());
        assertEquals("Demo User", RuntimeEnvironment.getApplication()
                .getSharedPreferences("UserDetails", Context.MODE_PRIVATE).getString("name", ""));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        logIn("demo@kanche.example", "wrong");
        // Failure is detected by a toast appearing, since the activity stays open.
        BackendServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid email or password.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("", UserSession.getUserId());
    }
}
