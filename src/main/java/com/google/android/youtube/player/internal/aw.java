/*
 * Callback interface whose one method receives a YouTubeInitializationResult.
 */
package com.google.android.youtube.player.internal;

public interface aw {
    void a(com.google.android.youtube.player.YouTubeInitializationResult value);
}
