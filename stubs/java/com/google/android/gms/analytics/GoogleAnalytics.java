// Stand-in for Google Analytics (GoogleAnalytics), whose implementation no registry serves.
// getInstance gives the instance, newTracker a tracker. The switch a(boolean) keeps the short name
// the code calls: its use (set to false at start) does not tell whether it is the dry run or the
// opt-out.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;
    private boolean hitsHeldBack;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** Dry run or opt-out: when on, no hit is sent. The app turns it off at start. */
    public void a(boolean hitsHeldBack) {
        this.hitsHeldBack = hitsHeldBack;
    }

    /** A tracker for the given tracking id. */
    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
