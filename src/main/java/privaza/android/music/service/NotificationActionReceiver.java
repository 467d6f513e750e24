/*
 * Carries out notification button actions on the service it holds. Each action is read from the
 * MUSIC_ACTION extra of the .OnUpdateNotification local broadcast. Playing toggles between start,
 * pause and resume depending on the static playerState. NextSong and PreviousSong move through the
 * playlist with wrap-around, and Stopped stops playback, releases the player and removes the
 * notification. Every action is then re-sent as .OnNotificationClicked so other listeners can
 * follow the change.
 */
package privaza.android.music.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.baselib.service.AppState;

class NotificationActionReceiver extends BroadcastReceiver
{
    final Audio1MusicService service;

    NotificationActionReceiver ( Audio1MusicService service )
    {
          super();
          this.service = service;
    }

    @Override
    public void onReceive( Context context, Intent intent )
    {
          try
          {
                if( intent != null )
                {
                      // If the extra is missing, action is null and the first equals call throws.
                      // The catch below reports that exception, and nothing is relayed.
                      String action = intent.getStringExtra( "MUSIC_ACTION" );
      
                      if( action.equals( PlaybackState.Playing.toString() ) )
                      {
                            // Retrieving means no prepared song: either nothing has played yet or
                            // a notification stop released the player. In that case the current
                            // song starts from scratch. Preparing and Stopped fall through both
                            // inner branches unchanged.
                            if( Audio1MusicService.playerState == PlaybackState.Retrieving )
                            {
                                  service.playSong( service.getCurrentIndex() );
                            }
                            else 
                            {
                                  if( Audio1MusicService.playerState == PlaybackState.Playing )
                                  {
                                        service.pause();
                                  }
                                  else if( Audio1MusicService.playerState == PlaybackState.Paused )
                                  {
                                        service.resume();
                                  }
                            }
                      }
                      else if( action.equals( PlaybackState.NextSong.toString() ) )
                      {
                            // Wraps around: with three songs, index 2 goes back to 0.
                            if( service.currentIndex < service.playlist.size() - 1 )
                            {
                                  service.playSong( service.currentIndex + 1 );
                            }
                            else
                            {
                                  service.playSong( 0 );
                            }
                      }
                      else if( action.equals( PlaybackState.PreviousSong.toString() ) )
                      {
                            // Wraps around: index 0 jumps to the last song, for example index 2
                            // when there are three.
                            if( service.currentIndex > 0 )
                            {
                                  service.playSong( service.currentIndex - 1 );
                            }
                            else
                            {
                                  service.playSong( service.playlist.size() - 1 );
                            }
                      }
                      
                      // This is a separate if rather than another else-if. The action strings
                      // differ, so at most one branch runs anyway.
                      if( action.equals( PlaybackState.Stopped.toString() ) )
                      {
                            // stop() runs first so a Playing or Paused player is stopped and the
                            // icon updated before release. Setting Retrieving and notificationId
                            // to -1 makes the next play tap go through playSong, which creates a
                            // new player and builds a new notification.
                            service.stop();
          
                            //Release the player so that a new one is created on the next play
                            if( service.mediaPlayer != null )
                            {
                                  service.mediaPlayer.release();
                                  service.mediaPlayer = null;
                                  Audio1MusicService.playerState = PlaybackState.Retrieving;
                            }
          
                            service.notificationManager.cancel( service.notificationId );
                            service.notificationId = -1;
                      }
                
                      // Sent for every action, including unrecognised ones, using the service's
                      // context.
                      Intent musicIntent = new Intent( context.getPackageName() + ".OnNotificationClicked" );
                      musicIntent.putExtra( "MUSIC_ACTION", action );
                      LocalBroadcastManager.getInstance(service).sendBroadcast( musicIntent );
                }
          }
          catch( Exception ex )
          {
                new CaughtExceptionTask( service, ex, AppState.session.getAppId(), "", "" ).execute();
          }
    }
    
}
