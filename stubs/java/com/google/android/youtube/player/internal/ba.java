// Stand-in for the YouTube Android Player API (no registry serves it): unwraps an object handed
// across from the player service. The stand-in's player runs in this process and hands over the
// object itself.
package com.google.android.youtube.player.internal;

public final class ba {

    private ba() {
    }

    public static Object a(Object wrapped) {
        return wrapped;
    }
}
