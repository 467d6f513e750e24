/*
 * Shared string values: display labels, the download status codes DownloadTask writes and
 * compares, and the network generation names RingtoneSetter returns.
 */
package privaza.android.music.util;

public class MusicConstants
{
    public static String songsLabel = "Songs";
    public static String ringToneLabel = "Ring Tone";
    
    
    public static String successStatus = "SUCCESS";
    public static String failStatus = "FAIL";
    public static String alreadyExistStatus = "ALREADY_EXIST";
    
    public static String network2G = "2G";
    public static String network3G = "3G";
    public static String network4G = "4G";
}
