// Stand-in for the YouTube Android Player API (no registry serves it): why a player could not be
// initialised. isUserRecoverableError() tells whether the user can fix it, getErrorDialog(Activity,
// int) gives the dialog that says so.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SERVICE_MISSING(true),
    INTERNAL_ERROR(false);

    private final boolean userRecoverable;

    YouTubeInitializationResult(boolean userRecoverable) {
        this.userRecoverable = userRecoverable;
    }

    public boolean isUserRecoverableError() {
        return userRecoverable;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage("The video player is not available: " + name())
                .setPositiveButton(android.R.string.ok, null).create();
    }
}
