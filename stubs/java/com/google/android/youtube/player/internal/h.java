// Stand-in for the YouTube Android Player API (no registry serves it): the embedded player, which
// on a device runs in the YouTube service. This one runs in the app: its view shows the id of the
// video it was told to load. The controls the app never calls do nothing.
package com.google.android.youtube.player.internal;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.TextView;

public class h {

    private final TextView view;
    private String videoId;
    private int startAtMillis;

    public h(Context context) {
        view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.BLACK);
        view.setTextColor(Color.WHITE);
        view.setMinHeight(200);
    }

    /** The player's view; there is no process boundary here, so it is handed over as it is. */
    public Object s() throws RemoteException {
        return view;
    }

    public void a(Configuration configuration) throws RemoteException {
    }

    /** Loads the video with this id, from startAtMillis. */
    public void b(String videoId, int startAtMillis) throws RemoteException {
        this.videoId = videoId;
        this.startAtMillis = startAtMillis;
        view.setText("Video " + videoId);
    }

    /** Releases the player: the video is unloaded. */
    public void a(boolean released) throws RemoteException {
        if (released) {
            videoId = null;
            view.setText("");
        }
    }

    public boolean a(int keyCode, KeyEvent event) throws RemoteException {
        return false;
    }

    public boolean b(int keyCode, KeyEvent event) throws RemoteException {
        return false;
    }

    /** Restores the video that r() saved. */
    public boolean a(Bundle state) throws RemoteException {
        if (state == null || state.getString("video_id") == null) {
            return false;
        }
        b(state.getString("video_id"), state.getInt("start_millis"));
        return true;
    }

    public Bundle r() throws RemoteException {
        Bundle state = new Bundle();
        state.putString("video_id", videoId);
        state.putInt("start_millis", startAtMillis);
        return state;
    }

    public void m() throws RemoteException {
    }

    public void e(boolean value) throws RemoteException {
    }

    public void n() throws RemoteException {
    }

    public void o() throws RemoteException {
    }

    public void p() throws RemoteException {
    }

    public void q() throws RemoteException {
    }

    public void l() throws RemoteException {
    }
}
