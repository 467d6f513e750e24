/*
 * Downloads a row's song into the app's external music folder. It only starts a download when the
 * file is not already there and the device is online; otherwise it shows a toast explaining why.
 */
package privaza.android.music.adapter;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.music.util.DownloadTask;

class DownloadClickListener implements View.OnClickListener {
    final AudioListAdapter adapter;
    final int position;

    DownloadClickListener(AudioListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            File musicDir = adapter.context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
            // The name is the title plus .mp3, the same path AudioListAdapter checks when it
            // disables the download icon.
            File songFile = new File(musicDir + File.separator + adapter.audioList.get(position).getTitle() + ".mp3");
            // Canonical paths resolve "..", so a title such as ../x yields a path outside
            // musicDir; the click is then reported as an IOException and nothing is downloaded.
            if (!isInDirectory(musicDir, songFile)) {
                throw new IOException("Invalid song title: " + adapter.audioList.get(position).getTitle());
            }
            if (!songFile.exists()) {
            	if (adapter.connectionHelper.isConnected()) {
                // DownloadTask receives the song URL, the title and the DOWNLOAD_SONG mode, in
                // that order.
                new DownloadTask(adapter.context).execute((new String[] {
                    adapter.audioList.get(position).getUrl(), adapter.audioList.get(position).getTitle(), "DOWNLOAD_SONG"
                }));
            	}else{
            		Toast.makeText(adapter.context,"Please check your internet connectivity.",Toast.LENGTH_SHORT).show();
            	}
            } else {
                Toast.makeText(adapter.context, "File already exist.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        	new CaughtExceptionTask(adapter.context,e,adapter.appId, adapter.apiKey,adapter.layoutId).execute();
        }
    }

    /**
     * Appending the separator stops a sibling folder such as Music2 from passing as inside Music;
     * a file equal to dir itself also fails.
     */
    private static boolean isInDirectory(File dir, File file) throws IOException {
        String base = new File(String.valueOf(dir)).getCanonicalPath();
        return file.getCanonicalPath().startsWith(base + File.separator);
    }
}
