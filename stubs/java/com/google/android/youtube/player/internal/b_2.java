// Stand-in for the YouTube Android Player API (no registry serves it): its argument checks.
package com.google.android.youtube.player.internal;

public final class b_2 {

    private b_2() {
    }

    /** Returns reference, or throws NullPointerException with message when it is null. */
    public static <T> T a(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
