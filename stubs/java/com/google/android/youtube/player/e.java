// Stand-in for the YouTube Android Player API (no registry serves it): the player, under the short
// name the app calls. a(String) loads a video by its id.
package com.google.android.youtube.player;

public interface e {

    void a(String videoId);
}
