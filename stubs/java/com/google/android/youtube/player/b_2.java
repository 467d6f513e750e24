// Stand-in for the YouTube Android Player API (no registry serves it): why a player could not be
// initialised. a() tells whether the user can fix it, a(Activity, int) gives the dialog that says so.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum b_2 {
    SERVICE_MISSING(true),
    INTERNAL_ERROR(false);

    private final boolean userRecoverable;

    b_2(boolean userRecoverable) {
        this.userRecoverable = userRecoverable;
    }

    public boolean a() {
        return userRecoverable;
    }

    public Dialog a(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage("The video player is not available: " + name())
                .setPositiveButton(android.R.string.ok, null).create();
    }
}
