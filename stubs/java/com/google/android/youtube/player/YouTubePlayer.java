// Stand-in for the YouTube Android Player API (no registry serves it): the player, what hands out
// players (Provider), and the listener told when a player has been initialised, or why it could not
// be (OnInitializedListener). loadVideo(String) loads a video by its id.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void loadVideo(String videoId);

    interface Provider {
    }

    interface OnInitializedListener {

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);

        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);
    }
}
