/*
 * Lists eight named states for music playback, from Retrieving to PreviousSong.
 */
package privaza.android.music.service;

public enum PlaybackState {
    Retrieving, Playing, Paused, Stopped, Start, Preparing, NextSong, PreviousSong
}
