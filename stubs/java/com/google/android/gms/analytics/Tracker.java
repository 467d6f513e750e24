// Stand-in for Google Analytics' Tracker, whose implementation no registry serves: it logs each
// screen and hit it is given. The switches a(boolean) and b(boolean) keep the short names the code
// calls: their use (both turned on at start) does not tell which of the library's switches they are.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    /** Session timeout in seconds. */
    public void setSessionTimeout(long seconds) {
    }

    /** A switch the app turns on at start. */
    public void a(boolean enabled) {
    }

    /** Another switch the app turns on at start. */
    public void b(boolean enabled) {
    }

    /** The screen that later hits belong to. */
    public void setScreenName(String screenName) {
        this.screenName = screenName;
        Log.i("Analytics", trackingId + " screen " + screenName);
    }

    /** Sends a hit built by HitBuilders. */
    public void send(Map<String, String> hit) {
        Log.i("Analytics", trackingId + " " + screenName + " " + hit);
    }
}
