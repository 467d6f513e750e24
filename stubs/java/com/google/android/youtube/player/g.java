// Stand-in for the YouTube Android Player API (no registry serves it): what hands out players.
package com.google.android.youtube.player;

public interface g {
}
