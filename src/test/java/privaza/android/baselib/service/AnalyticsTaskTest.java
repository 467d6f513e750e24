/*
 * Runs one AnalyticsTask with page "102", action "Call", label "main store", the API key and app
 * id. The test passes once BackendServer's output holds the matching log-user-click line. base_url
 * is stored first so the task posts to that server.
 */
package privaza.android.baselib.service;

import android.app.Application;

import com.cysatra.kanche.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTaskTest {

    @Test
    public void clickIsPostedToTheBackend() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("BaseUrlPreference", 0).edit().putString("base_url", BackendServer.start()).commit();
        new AnalyticsTask(app, "102", "Call", "main store", "kanche-api-key", "kanche").execute();
        BackendServer.waitFor(() -> BackendServer.output().contains("log-user-click: page=102 action=Call label=main store"));
    }
}
