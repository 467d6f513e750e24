// Stand-in for the YouTube Android Player API (no registry serves it): a failed call to the player
// service, rethrown unchecked.
package com.google.android.youtube.player.internal;

public final class al extends RuntimeException {

    public al(Throwable cause) {
        super(cause);
    }
}
