/*
 * Runs the app for viewing rather than checking it: starts the backend server, launches
 * SplashActivity under Robolectric, and for up to three screens waits, prints the visible view
 * tree, then builds the activity that screen started. A wait that times out is caught, so a screen
 * that neither finishes nor starts another is still printed, and it ends the walk.
 */
package com.cysatra.kanche;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start here: starts the backend stand-in, launches SplashActivity under Robolectric,
 * follows the activities it opens and prints what each screen shows. Run through the README's
 * start command (it is not part of the test run).
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + BackendServer.start());
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three screens bound the walk, e.g. splash, then menu, then a feature, so a screen that
        // keeps starting activities cannot loop forever.
        for (int screens = 0; screens < 3; screens++) {
            final Activity current = activity;
            try {
                // peekNextStartedActivity leaves the started intent queued, so
                // getNextStartedActivity below can still take it.
                BackendServer.waitFor(() -> current.isFinishing()
                        || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            } catch (AssertionError timedOut) {
                // the screen stays: print it
            }
            print(current);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An implicit intent, such as one viewing a URL, has no component and so no class to
            // build, and the walk stops.
            if (next == null || next.getComponent() == null) {
                break;
            }
            System.out.println("-> opens " + next.getComponent().getClassName());
            // The next activity is built with the very intent that started it, so its extras reach
            // it.
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        }
    }

    private static void print(Activity activity) {
        System.out.println("== screen " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are left out together with their whole subtree, since the
        // recursion below is skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
            System.out.println(indent + view.getClass().getSimpleName() + " (hint): " + ((TextView) view).getHint());
        }
        // Adapter views report the adapter's item count, since only rows on screen exist as
        // children.
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            System.out.println(indent + view.getClass().getSimpleName() + " with "
                    + ((AdapterView<?>) view).getAdapter().getCount() + " items");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
