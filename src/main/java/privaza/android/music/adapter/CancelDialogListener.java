/*
 * Handles the No button of the ringtone dialog by doing nothing; the dialog already dismisses
 * itself on any button press.
 */
package privaza.android.music.adapter;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final AudioListAdapter adapter;

    CancelDialogListener(AudioListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
