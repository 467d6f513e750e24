package com.cysatra.kanche;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import privaza.android.baselib.service.AppState;
import privaza.android.baselib.session.SessionData;
import privaza.android.baselib.session.UserSession;

/**
 * Starts the backend stand-in (stubs/server) once for the test run, on a free loopback port, and
 * points the app's base-URL setting at it. Its output lines are kept for the tests to read.
 */
public final class BackendServer {

    private static String base;
    private static final List<String> output = new CopyOnWriteArrayList<String>();

    private BackendServer() {
    }

    /**
     * Also clears the app's process-wide state (singletons keep the first test's context; the
     * session and the fragment stack are static), as a new process would have it.
     */
    public static synchronized String start() throws IOException {
        for (String name : new String[] {"privaza.android.baselib.service.PlobalFunctions",
                "privaza.android.baselib.http.HttpRequestHelper",
                "com.cysatra.kanche.factory.FeatureFragmentFactory",
                "privaza.android.music.util.RingtoneSetter"}) {
            try {
                Field instance = Class.forName(name).getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            } catch (ReflectiveOperationException notInBuild) {
                // not in the build yet
            }
        }
        AppState.session = new SessionData();
        AppState.fragmentStack.clear();
        UserSession.setUserId("");
        UserSession.setAccessToken("");
        if (base == null) {
            final Process process = new ProcessBuilder("python3", "stubs/server/server.py", "--port", "0",
                    "--config", System.getProperty("kanche.server.config", "stubs/server/data/config.json"))
                    .redirectErrorStream(true).start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            final BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
            String first = reader.readLine();
            if (first == null || !first.startsWith("listening on ")) {
                throw new IOException("backend stand-in did not start: " + first);
            }
            base = first.substring("listening on ".length());
            Thread pump = new Thread(() -> {
                try {
                    for (String line; (line = reader.readLine()) != null; ) {
                        output.add(line);
                    }
                } catch (IOException ignored) {
                }
            });
            pump.setDaemon(true);
            pump.start();
        }
        System.setProperty("kanche.base_url_service", base + "getBaseUrl.php");
        return base;
    }

    public static List<String> output() {
        return output;
    }

    /**
     * Runs the main looper, and its clock, until the condition holds (tasks talk to the server on
     * real threads).
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}
