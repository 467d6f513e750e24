// Stand-in for the YouTube Android Player API (no registry serves it): the player's connection to
// the YouTube service. The stand-in's player runs in this process, so there is no connection to
// update or drop: a(boolean) and d() have nothing to do.
package com.google.android.youtube.player.internal;

public class d {

    public void a(boolean released) {
    }

    public void d() {
    }
}
