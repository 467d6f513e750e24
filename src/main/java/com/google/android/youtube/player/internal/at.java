/*
 * Implements YouTubePlayer by passing each operation to one method of embeddedPlayer. Setting
 * fullscreen also updates connectionClient. Each call into embeddedPlayer catches RemoteException
 * and throws it again wrapped in al, so callers never handle the checked exception. Both
 * collaborators go through b_2.a in the constructor, together with a message that names the
 * argument, and this class never reassigns them.
 */
package com.google.android.youtube.player.internal;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.View;

public final class at implements com.google.android.youtube.player.YouTubePlayer {
    private d connectionClient;
    private h embeddedPlayer;

    public at(d connectionClient, h embeddedPlayer) {
        this.connectionClient = b_2.a(connectionClient, "connectionClient cannot be null");
        this.embeddedPlayer = b_2.a(embeddedPlayer, "embeddedPlayer cannot be null");
    }

    public final View a() {
        try {
            // The result of embeddedPlayer.s() is passed through ba.a and cast to View, so a
            // result of any other type throws ClassCastException.
            return (View) ba.a(this.embeddedPlayer.s());
        } catch (RemoteException e) {
            throw new al(e);
        }
    }

    public final void a(Configuration configuration) {
        try {
            this.embeddedPlayer.a(configuration);
        } catch (RemoteException e) {
            throw new al(e);
        }
    }

    @Override
    public final void loadVideo(String videoId) {
        // Loading without an offset is the same as starting at 0 ms.
        loadVideo(videoId, 0);
    }

    public final void loadVideo(String videoId, int startAtMillis) {
        try {
            this.embeddedPlayer.b(videoId, startAtMillis);
        } catch (RemoteException e) {
            throw new al(e);
        }
    }

    /**
     * embeddedPlayer is updated before connectionClient, so if the first call throws,
     * connectionClient is not told. connectionClient.d() runs only after both calls succeed.
     */
    public final void a(boolean fullscreen) {
        try {
            this.embeddedPlayer.a(fullscreen);
            this.connectionClient.a(fullscreen);
        } catch (RemoteException e) {
            throw new al(e);
        }
        this.connectionClient.d();
    }

    /**
     * The boolean comes straight from embeddedPlayer, and a remote failure is thrown as al rather
     * than returned as false.
     */
    public final boolean a(int keyCode, KeyEvent event) {
        try {
            return this.embeddedPlayer.a(keyCode, event);
        } catch (RemoteException e) {
            throw new al(e);
        }
    }

    /**
     * The boolean comes straight from embeddedPlayer; h() is the matching method that returns a
     * Bundle from embeddedPlayer.r().
     */
    public final boolean a(Bundle bundle) {
        try {
            return this.embeddedPlayer.a(bundle);
        } catch (RemoteException e) {
            throw new al(e);
        }
    }

    /**
     * The methods with no arguments each forward to a single embeddedPlayer method: b to m, c to
     * n, d to o, e to p, f to q, g to l.
     */
    public final void b() {
        try {
            this.embeddedPlayer.m();
        } catch (RemoteException e) {
            throw new al(e);
        }
    }

    /**
     * The autoplay flag is passed unchanged to embeddedPlayer.e.
     */
    public final void b(boolean autoplay) {
        try {
            this.embeddedPlayer.e(autoplay);
        } catch (RemoteException e) {
            throw new al(e);
        }
    }

    public final boolean b(int keyCode, KeyEvent event) {
        try {
            return this.embeddedPlayer.b(keyCode, event);
        } catch (RemoteException e) {
            throw new al(e);
        }
    }

    public final void c() {
        try {
            this.embeddedPlayer.n();
        } catch (RemoteException e) {
            throw new al(e);
        }
    }

    public final void d() {
        try {
            this.embeddedPlayer.o();
        } catch (RemoteException e) {
            throw new al(e);
        }
    }

    public final void e() {
        try {
            this.embeddedPlayer.p();
        } catch (RemoteException e) {
            throw new al(e);
        }
    }

    public final void f() {
        try {
            this.embeddedPlayer.q();
        } catch (RemoteException e) {
            throw new al(e);
        }
    }

    public final void g() {
        try {
            this.embeddedPlayer.l();
        } catch (RemoteException e) {
            throw new al(e);
        }
    }

    public final Bundle h() {
        try {
            return this.embeddedPlayer.r();
        } catch (RemoteException e) {
            throw new al(e);
        }
    }
}
