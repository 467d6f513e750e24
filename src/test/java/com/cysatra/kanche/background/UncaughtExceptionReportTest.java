/*
 * Checks the crash reporting path under Robolectric. The first test installs
 * UncaughtExceptionSender as the default handler, throws an exception through it and waits until
 * BackendServer's output shows the report. The second test calls UncaughtExceptionRecevier
 * directly, using a base URL with an extra missing/ segment, and counts how often a response is
 * logged. Each test writes the base_url preference before anything sends, so the report is aimed
 * at BackendServer.
 */
package com.cysatra.kanche.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.cysatra.kanche.BackendServer;
import com.cysatra.kanche.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import privaza.android.uncaughtexception.UncaughtExceptionAction;
import privaza.android.uncaughtexception.UncaughtExceptionSender;

@RunWith(RobolectricTestRunner.class)
public class UncaughtExceptionReportTest {

    @Test
    public void uncaughtExceptionReachesTheReceiverAndIsReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("BaseUrlPreference", 0).edit().putString("base_url", BackendServer.start()).commit();
        // Saves the current default handler and clears it, so the handler read back after install
        // is the one install set; the finally block restores the saved handler for later tests.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(null);
        try {
            UncaughtExceptionSender.install(app, app.getString(R.string.app_id));
            // Calling the handler directly on the test thread acts like a crash without ending
            // that thread.
            Thread.getDefaultUncaughtExceptionHandler()
                    .uncaughtException(Thread.currentThread(), new IllegalStateException("crash 42"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // Runs the work the handler posted to the main looper, so the report can start.
        shadowOf(Looper.getMainLooper()).idle();
        String report = "exception: kanche UncaughtException java.lang.IllegalStateException: crash 42";
        // The report's reply would restart the app and end the process (System.exit): once the
        // report is in, the test waits for the reply to reach the main thread and drops it there.
        Field field = AsyncTask.class.getDeclaredField("sHandler");
        field.setAccessible(true);
        // Fifteen-second deadline, polled every 20 ms; assertTrue fails with "no report" once it
        // passes.
        long end = System.currentTimeMillis() + 15000;
        // The loop ends only when the report line is in the output and message 1 is queued on
        // AsyncTask's private static handler. That message can then be removed before the looper
        // runs it.
        while (!BackendServer.output().contains(report) || !((Handler) field.get(null)).hasMessages(1)) {
            assertTrue("no report", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
        ((Handler) field.get(null)).removeMessages(1);
    }

    @Test
    public void aFailedReportIsSentThreeTimesAtMost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("BaseUrlPreference", 0).edit()
                .putString("base_url", BackendServer.start() + "missing/").commit();
        // Sends the intent straight to the receiver with app_id and error extras, skipping the
        // handler path of the first test.
        new UncaughtExceptionRecevier().onReceive(app, new Intent(UncaughtExceptionAction.ACTION)
                .putExtra("app_id", app.getString(R.string.app_id)).putExtra("error", "crash 43"));
        // After three attempts, the test sleeps, runs the main looper, and sleeps again. This
        // gives any retry posted from the main thread time to run, so a fourth attempt would show
        // up in the count and fail the assertion.
        BackendServer.waitFor(() -> attempts() >= 3);
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(1000);
        assertEquals(3, attempts());
    }

    /**
     * Counts the log lines captured by ShadowLog that start with the task's response prefix; each
     * attempt adds one.
     */
    private static long attempts() {
        return ShadowLog.getLogs().stream().filter(log -> log.msg.startsWith("Response of UncaughtExceptionTask")).count();
    }
}
