// Stand-in for Google Analytics (GoogleAnalytics), whose implementation no registry serves; the
// app calls it under these short names. a(Context) gives the instance, a(String) a tracker.
package com.google.android.gms.analytics;

import android.content.Context;

public class l {

    private static l instance;
    private boolean dryRun;

    public static synchronized l a(Context context) {
        if (instance == null) {
            instance = new l();
        }
        return instance;
    }

    /** Dry run: hits are built but not sent. */
    public void a(boolean dryRun) {
        this.dryRun = dryRun;
    }

    /** A tracker for the given tracking id. */
    public u a(String trackingId) {
        return new u(trackingId);
    }
}
