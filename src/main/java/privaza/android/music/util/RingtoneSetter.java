/*
 * Process-wide singleton that registers an audio file with MediaStore and makes it the default
 * ringtone, plus two network queries. getInstance keeps the context from its first call, and every
 * method uses that context. saveAsRingtone removes any MediaStore row for the same path, inserts a
 * fresh row flagged as ringtone only, then points the system ringtone setting at the new row.
 * getNetworkGeneration maps the telephony network type to 2G, 3G or 4G, and isWifiConnected
 * reports the Wi-Fi connection state.
 */
package privaza.android.music.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

public class RingtoneSetter
{
    /**
     * Set only on the first getInstance call; contexts passed later are ignored.
     */
    private static Context appContext;
    private static RingtoneSetter instance;
    
    private String tag = getClass().getSimpleName();

    public static RingtoneSetter getInstance(Context context)
    {
        if(instance == null)
        {
            instance = new RingtoneSetter();
            appContext = context;
        }
        return instance;
    }


    /******************
     * This method is used to set the ringtone. Pass the file name and its respective file.
     * ****************/
    public void saveAsRingtone(String songName, File downloadedFile)
    {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA,downloadedFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, songName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        values.put(MediaStore.MediaColumns.SIZE, downloadedFile.length());
        values.put(MediaStore.Audio.AudioColumns.DURATION, 230);
        // The row is marked as a ringtone only, not as a notification sound, alarm or music.
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
        values.put(MediaStore.Audio.Media.IS_ALARM, false);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);

        ContentResolver cr = appContext.getContentResolver();
        // Picks the external or internal audio table according to where the file path lies.
        Uri baseUri = MediaStore.Audio.Media.getContentUriForPath( downloadedFile.getAbsolutePath() );

        // Deleting any row with the same path first stops repeated calls for one file from adding
        // duplicate rows; the count, 0 when none existed, is only logged.
        int delete =  appContext.getContentResolver().delete(baseUri,
                MediaStore.MediaColumns.DATA + "=?", new String[]{downloadedFile.getAbsolutePath()});
        Log.i(tag , "Record deleted :- "+delete);

        // insert returns the new row's URI, or null if the insert fails, and that value is passed
        // on as the ringtone.
        Uri newUri = cr.insert(baseUri, values);

        try
        {
            // Writing this system setting requires the permission to modify system settings. Any
            // failure is only printed, and no toast appears.
            RingtoneManager.setActualDefaultRingtoneUri(appContext, RingtoneManager.TYPE_RINGTONE, newUri);
            Toast.makeText(appContext, "Ringtone set successfully.", Toast.LENGTH_LONG).show();
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }
    }

    /******************
     * This method tells the network generation used by client.
     */
    public String getNetworkGeneration()
    {
        TelephonyManager mTelephonyManager = (TelephonyManager)appContext.getSystemService(Context.TELEPHONY_SERVICE);
        int networkType = mTelephonyManager.getNetworkType();

        // Any type not listed below, including NETWORK_TYPE_UNKNOWN, leaves the result as
        // "Unknown".
        String generation="Unknown";
        switch (networkType)
        {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                generation = MusicConstants.network2G;
                break;

            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
                generation = MusicConstants.network3G;
                break;

            case TelephonyManager.NETWORK_TYPE_LTE:
                generation = MusicConstants.network4G;
                break;
        }

        return generation;
    }

    /******************
     * This method tells whether wifi is connected.
     */
    public boolean isWifiConnected()
    {
        boolean isAvailable = false;
        ConnectivityManager cm =(ConnectivityManager)appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or Wi-Fi NetworkInfo gives null here, and both cases
        // report false.
        NetworkInfo wifi  = cm !=null ?cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) : null;
       
        /* check wifi connectivity*/
        if(wifi == null)
        {
            isAvailable = false;
        }
        else
        {
            isAvailable = wifi.isConnected();
        }
        
        return isAvailable;
    }

}
