/*
 * Dialog button handler that makes a song the device ringtone. On click it builds the expected mp3
 * path in the app's external ringtones directory. If that file is already there, it is set as
 * ringtone at once. Otherwise, when a connection is reported, a DownloadTask fetches it with the
 * SET_RINGTONE action, and that task sets the ringtone after a successful download. Any exception
 * goes to CaughtExceptionTask with the adapter's ids.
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

class SetRingtoneListener implements DialogInterface.OnClickListener
{

    final JsonAudioAdapter owner;
    final String songName, songUrl;       
    
    SetRingtoneListener(JsonAudioAdapter owner, String songName, String songUrl)
    {
        this.owner = owner;
        this.songName = songName;
        this.songUrl = songUrl;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        try
        {
                File dir = owner.context.getExternalFilesDir(Environment.DIRECTORY_RINGTONES);
                String fileName = songName;

                File downloadedFile = new File(dir +File.separator+fileName+".mp3");
                // Canonical paths reject a song name with separators or ".." that would put the
                // file outside dir. When dir is null (external storage unavailable) the check is
                // skipped.
                if (dir != null && !downloadedFile.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator))
                {
                    throw new IOException("Invalid file name: " + fileName);
                }
                if (downloadedFile.exists())
                {
                    RingtoneSetter.getInstance(owner.context).saveAsRingtone(fileName, downloadedFile);
                }
                else
                {
                    //check internet connection & download the song
                    ConnectivityChecker checker = ConnectivityChecker.getInstance(owner.context);
                    if (checker.isConnected())
                    {
                        DownloadTask downloadTask = new DownloadTask(owner.context);
                        // The third value makes DownloadTask save into the ringtones directory and
                        // call RingtoneSetter once the file has downloaded.
                        downloadTask.execute(new String[]{songUrl, fileName, "SET_RINGTONE"});
                    }
                    else
                    {
                        Toast.makeText(owner.context, "Please check your internet connectivity.", Toast.LENGTH_LONG).show();
                    }
                }
        }
        catch (Exception e)
        {
            // The empty array matches the String parameters the task is run with elsewhere.
            new CaughtExceptionTask(owner.context, e, owner.appId, owner.apiKey, owner.layoutId).execute(new String[0]);
        }
    }
}
