// Stand-in for Google Analytics' Tracker, whose implementation no registry serves: it logs each
// screen and hit it is given.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class u {

    private final String trackingId;
    private String screenName;

    u(String trackingId) {
        this.trackingId = trackingId;
    }

    /** Session timeout in seconds. */
    public void a(long seconds) {
    }

    /** Exception reporting. */
    public void a(boolean enabled) {
    }

    /** Automatic activity tracking. */
    public void b(boolean enabled) {
    }

    /** The screen that later hits belong to. */
    public void a(String screenName) {
        this.screenName = screenName;
        Log.i("Analytics", trackingId + " screen " + screenName);
    }

    /** Sends a hit built by p. */
    public void a(Map<String, String> hit) {
        Log.i("Analytics", trackingId + " " + screenName + " " + hit);
    }
}
