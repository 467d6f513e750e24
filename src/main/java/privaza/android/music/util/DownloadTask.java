/*
 * Downloads one mp3 from a URL on a background thread and reports the outcome. execute takes three
 * strings: the URL, a file name without extension, and an action. DOWNLOAD_SONG saves into the
 * app's external music directory; any other action saves into the ringtones directory.
 * downloadFile returns name, action and a status of SUCCESS, ALREADY_EXIST or FAIL. Progress
 * percentages drive a notification, and showResult turns the status into a toast or, for
 * SET_RINGTONE, sets the saved file as ringtone. The raw AsyncTask overrides only cast and forward
 * to the typed methods.
 */
package privaza.android.music.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import privaza.android.baselib.service.AppState;
import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.music.DrawableIds;

public class DownloadTask extends AsyncTask
{
    private String tag = getClass().getSimpleName();
    
    private Context context;
    /**
     * Written on the background thread in downloadFile and later read as the notification title on
     * the main thread.
     */
    private String fileName;
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;
    /**
     * Chosen on the first progress update and reused, so later updates replace the same
     * notification.
     */
    private int notificationId;

    public DownloadTask(Context context)
    {
        this.context = context;
        fileName = "";
        notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        // Runs on the main thread before doInBackground, which is why a toast can be shown here.
        Toast.makeText(context, "Download started...", Toast.LENGTH_SHORT).show();
       
    }

    /* params :- url, song name, action*/
    protected ArrayList<String> downloadFile(String ... params)
    {

        // Filled in order with name, action, then one status; showResult reads these by index 0, 1
        // and 2.
        ArrayList<String> status = new ArrayList<String>();
        // Set once this download has created its file, so a failed copy leaves no partial file.
        File partFile = null;
        try
        {
            /* configure the connection*/
            URL url = new URL(params[0]);
            fileName = params[1];
            String action = params[2];
            
            status.add(fileName);
            status.add(action);
            
            URLConnection conn = url.openConnection();
            // The bytes come from a second stream opened by url.openStream(), while the length
            // below is read from conn.
            InputStream inputStream = new BufferedInputStream(url.openStream());
            // -1 when the server sends no length, which turns off the progress updates below.
            int lengthOfFile = conn.getContentLength();

            File targetDir;
            if(action.equals("DOWNLOAD_SONG"))
            {
                targetDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
            }
            else
            {
                targetDir = context.getExternalFilesDir(Environment.DIRECTORY_RINGTONES);
            }
           
            // getExternalFilesDir returns null when external storage is unavailable; this line
            // then throws and the result is FAIL.
            if (!targetDir.exists())
            {
                targetDir.mkdirs();
            }


            String fileNamePath = targetDir+File.separator+fileName+".mp3";
            File downFile = new File(fileNamePath);
            // A name with ".." or separators that escapes targetDir throws here, which ends as
            // FAIL.
            if (!isInsideDir(targetDir, downFile))
            {
                throw new IOException("Invalid file name: " + fileName);
            }

            // An existing file is never overwritten; it is reported as ALREADY_EXIST and its bytes
            // are left as they are.
            if (!downFile.exists())
            {
                downFile.createNewFile();
                // Set only after this call created the file, so the cleanup in the catch never
                // removes a file that was already there.
                partFile = downFile;
           
                FileOutputStream outputStream = new FileOutputStream(downFile);
                byte data[] = new byte[1024];
                long total = 0;
                int count;

                while ((count = inputStream.read(data)) != -1)
                {
                    total += count;
                    // Percent from bytes so far, e.g. 512 of 2048 bytes gives 25. total is a long,
                    // so total * 100 does not overflow for large files. Without a length no
                    // progress is shown.
                    if (lengthOfFile > 0)
                        publishProgress(new Integer[]{(int) (total * 100 / lengthOfFile)});
                    outputStream.write(data, 0, count);
                }

                outputStream.flush();
                outputStream.close();
                inputStream.close();
                
                status.add(MusicConstants.successStatus);
            }
            else
            {
                inputStream.close();
                status.add(MusicConstants.alreadyExistStatus);
            }
        }
        catch (Exception e)
        {
           e.printStackTrace();
           if (partFile != null)
               partFile.delete();
           status.add(MusicConstants.failStatus);
        }
        return status;
    }

    /**
     * Canonical paths resolve ".." and symbolic links, so a name like "../x" lands outside dir and
     * fails. The trailing separator stops a sibling directory such as "Music2" from matching
     * "Music".
     */
    private static boolean isInsideDir(File dir, File file) throws IOException
    {
        String base = dir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * Runs on the main thread with percentages from publishProgress. The first call builds the
     * notification and picks its id. Later calls refresh the bar only when the percent is a
     * multiple of 10. At 100 the bar is replaced with a completion text.
     */
    protected void updateProgress(Integer... values)
    {
        super.onProgressUpdate(values);

        if(notificationBuilder == null)
        {
            notificationBuilder = new NotificationCompat.Builder(context);

            Notification notifyDetails= notificationBuilder
                    .setContentTitle(fileName)
                    .setContentText("Download is in progress...")
                    .setSmallIcon(DrawableIds.notification_download_icon)
                    .setProgress(100, values[0],false)
                    .build();

            // Truncating the millisecond clock to int gives each task its own notification id
            // unless two tasks start in the same millisecond.
            notificationId = (int) System.currentTimeMillis();
            notificationManager.notify(notificationId, notifyDetails);
        }
        else
        {
            // For example, updates of 25, 30 and 31 percent refresh the bar only at 30.
            if(values[0] % 10 == 0)
            {
                Notification notifyDetails= notificationBuilder
                        .setProgress(100, values[0],false)
                        .build();
                notificationManager.notify(notificationId, notifyDetails);
            }

            // Completion shows only if a 100 percent update arrives; with no content length
            // nothing is published and no notification is ever created.
            if(values[0] == 100)
            {

                Notification notifyDetails= notificationBuilder
                        .setContentTitle(fileName)
                        .setProgress(0, 0, false)
                        .setContentText("Download Completed")
                        .setSmallIcon(DrawableIds.notification_download_icon)
                        .build();
                notificationManager.notify(notificationId, notifyDetails);
            }
        }
    }

    protected void showResult(ArrayList<String> data)
    {
        super.onPostExecute(data);
        try
        {
            // Index 2 holds the status that downloadFile appended last.
            if(data.get(2).equals(MusicConstants.successStatus))
            {
                /* check if needs to set the downloaded song as ringtone*/
                if(data.get(1).equals("SET_RINGTONE"))
                {
                    // Rebuilds the same path downloadFile used for every action other than
                    // DOWNLOAD_SONG.
                    File dir = context.getExternalFilesDir(Environment.DIRECTORY_RINGTONES);
                    String fileName = data.get(0);

                    File downloadedFile = new File(dir +File.separator+fileName+".mp3");
                    if (downloadedFile.exists())
                    {
                        RingtoneSetter.getInstance(context).saveAsRingtone(fileName, downloadedFile);
                    }
                }

                else
                {
                    Log.d(tag, "File downloaded successfully");
                    Toast.makeText(context, "File downloaded successfully", Toast.LENGTH_SHORT).show();
                }

            }
            else if(data.get(2).equals(MusicConstants.alreadyExistStatus))
            {
                Toast.makeText(context, "File already exist.", Toast.LENGTH_SHORT).show();
            }
            else
            {
                Toast.makeText(context, "File download fail.", Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception e)
        {
            // Errors while reporting go to CaughtExceptionTask with the session's app id and empty
            // strings for the other two values.
            new CaughtExceptionTask(context, e, AppState.session.getAppId(), "", "").execute(new String[0]);
        }

    }

    @Override
    protected Object doInBackground(Object[] params)
    {
        // The varargs from execute arrive as Object[]. The cast holds when execute is given a
        // String[], as SetRingtoneListener does.
        return downloadFile((String[])params);
    }

    @Override
    protected void onPostExecute(Object o)
    {
        showResult((ArrayList<String>)o);
    }

    @Override
    protected void onProgressUpdate(Object[] values)
    {
        // publishProgress is always given an Integer[] in downloadFile, so this cast holds.
        updateProgress((Integer[])values);
    }

}
