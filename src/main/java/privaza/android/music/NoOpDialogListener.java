/*
 * Dialog click handler with an empty body, for a button whose only effect is the dialog's own
 * dismissal.
 */
package privaza.android.music;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
    final Audio1Fragment fragment;

    NoOpDialogListener(Audio1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
