/*
 * Handles the dialog answer that sets the song the music service reports as current as the
 * ringtone. Any failure is reported through CaughtExceptionTask.
 */
package privaza.android.music;

import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.music.util.DownloadTask;
import privaza.android.music.util.RingtoneSetter;

class RingtoneDialogListener implements DialogInterface.OnClickListener {
    final Audio1Fragment fragment;

    RingtoneDialogListener(Audio1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // Path is <ringtones files dir>/<title>.mp3, where DownloadTask saves it. An existing
            // file is set as the ringtone directly. Otherwise, when connected, DownloadTask gets the
            // ringtone URL, the title and "SET_RINGTONE", in that order.
            File ringToneDir = this.fragment.context.getExternalFilesDir(Environment.DIRECTORY_RINGTONES);
            // A null musicService throws here and lands in the catch, so nothing is set while
            // unbound.
            String title = this.fragment.audios.get(this.fragment.musicService.getCurrentIndex()).getTitle();
            File file = new File(ringToneDir + File.separator + title + ".mp3");
            if (file.exists()) {
                // The existing file is set without any network access.
                RingtoneSetter.getInstance(this.fragment.context).saveAsRingtone(title, file);
            } else if (this.fragment.connectionDetector.isConnected()) {
                // DownloadTask runs asynchronously, so the ringtone is set only after the download
                // finishes, not when onClick returns.
                new DownloadTask(this.fragment.context).execute(new String[]{this.fragment.audios.get(this.fragment.musicService.getCurrentIndex()).getRingtoneUrl(), title, "SET_RINGTONE"});
            } else {
                // With no local file and no connection, nothing is set and only this toast
                // appears.
                Toast.makeText(this.fragment.context, "Please check your internet connectivity.", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            new CaughtExceptionTask(this.fragment.context, e, this.fragment.appId, this.fragment.apiKey, this.fragment.layoutId).execute(new String[0]);
        }
    }
}
