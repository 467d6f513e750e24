// Stand-in for the YouTube Android Player API (no registry serves it): the listener told when a
// player has been initialised, or why it could not be.
package com.google.android.youtube.player;

public interface f {

    void a(g provider, b_2 result);

    void a(g provider, e player, boolean wasRestored);
}
