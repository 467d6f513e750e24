/*
 * Pauses playback when a call rings. The service registers this receiver for the .OnPhoneRinging
 * local action. It acts only when a player exists and is playing, sets pausedByCall, and announces
 * a Paused action on the same .OnNotificationClicked channel that notification taps use.
 */
package privaza.android.music.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

class PhoneRingingReceiver extends BroadcastReceiver
{
    final Audio1MusicService service;
    
    PhoneRingingReceiver( Audio1MusicService service )
    {
        super();
        this.service = service;
    }
    
    @Override
    public void onReceive( Context context, Intent intent )
    {
        if( service.mediaPlayer != null )
        {
            if( Audio1MusicService.playerState == PlaybackState.Playing )
            {
                // Set only when this receiver does the pausing. Playback the user had already
                // paused leaves the flag untouched.
                service.pausedByCall = true;
                service.pause();
                Intent notificationIntent = new Intent( context.getPackageName() + ".OnNotificationClicked" );
                notificationIntent.putExtra( "MUSIC_ACTION", PlaybackState.Paused.toString() );
                LocalBroadcastManager.getInstance(service).sendBroadcast( notificationIntent );
            }
        }
    }
}
