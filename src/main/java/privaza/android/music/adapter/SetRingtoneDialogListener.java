/*
 * Handles Yes in the ringtone dialog. If the song's .mp3 is already in the app's external
 * ringtones folder, it becomes the ringtone; otherwise it is downloaded in SET_RINGTONE mode when
 * online. Failures, including a title that resolves outside the folder, go to CaughtExceptionTask.
 */
package privaza.android.music.adapter;

import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import privaza.android.baselib.http.ConnectivityChecker;
import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.music.util.DownloadTask;
import privaza.android.music.util.RingtoneSetter;
import privaza.android.music.model.Audio;

class SetRingtoneDialogListener implements DialogInterface.OnClickListener {
    final AudioListAdapter adapter;
    final Audio audio;

    SetRingtoneDialogListener(AudioListAdapter adapter, Audio audio) {
        this.adapter = adapter;
        this.audio = audio;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            File ringtonesDir = adapter.context.getExternalFilesDir(Environment.DIRECTORY_RINGTONES);
            String title = audio.getTitle();
            // The path is <ringtones dir>/<title>.mp3; for example, the title Song gives
            // .../Ringtones/Song.mp3.
            File ringtoneFile = new File(ringtonesDir + File.separator + title + ".mp3");
            // Checked before any file access, so a title such as ../Song never reaches
            // RingtoneSetter or DownloadTask.
            if (!isInDirectory(ringtonesDir, ringtoneFile)) {
                throw new IOException("Invalid ringtone title: " + title);
            }
            if (ringtoneFile.exists()) {
                RingtoneSetter.getInstance(adapter.context).saveAsRingtone(title, ringtoneFile);
            } else {
                if (ConnectivityChecker.getInstance(adapter.context).isConnected()) {
                    // The download fetches the ringtone URL, not the song URL that
                    // DownloadClickListener uses, passing the title and mode after it.
                    new DownloadTask(adapter.context).execute((new String[] {
                        audio.getRingtoneUrl(), title, "SET_RINGTONE"
                    }));
                } else {
                    Toast.makeText(adapter.context, "Please check your internet connectivity.", Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
        	new CaughtExceptionTask(adapter.context,e,adapter.appId, adapter.apiKey,adapter.layoutId).execute();
        }
    }

    /**
     * The same check as in DownloadClickListener: the canonical path must start with the canonical
     * directory plus a separator.
     */
    private static boolean isInDirectory(File dir, File file) throws IOException {
        String base = new File(String.valueOf(dir)).getCanonicalPath();
        return file.getCanonicalPath().startsWith(base + File.separator);
    }
}
