// Stand-in for the YouTube Android Player API's player fragment (no registry serves the library).
// Its view is the in-process player (internal.h) driven through the app's own player class
// (internal.at); initialize(key, listener) initialises it and hands the player to the listener
// once, on the main thread, when the view exists. The player shows the id of the video it was told
// to load.
package com.google.android.youtube.player;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.youtube.player.internal.at;
import com.google.android.youtube.player.internal.d;
import com.google.android.youtube.player.internal.h;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private at player;
    private YouTubePlayer.OnInitializedListener pendingListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        player = new at(new d(), new h(inflater.getContext()));
        handler.post(this::initializePlayer);
        return player.a();
    }

    /** A second call before the first is answered replaces it. */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (TextUtils.isEmpty(developerKey)) {
            throw new IllegalArgumentException("Developer key cannot be null or empty");
        }
        pendingListener = listener;
        handler.post(this::initializePlayer);
    }

    private void initializePlayer() {
        if (player == null || pendingListener == null) {
            return;
        }
        YouTubePlayer.OnInitializedListener listener = pendingListener;
        pendingListener = null;
        listener.onInitializationSuccess(this, player, false);
    }
}
