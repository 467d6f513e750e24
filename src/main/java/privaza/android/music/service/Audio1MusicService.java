/*
 * Plays a playlist of Audio items through one MediaPlayer in a service that clients bind to. A
 * downloaded file is preferred; otherwise the song streams over the network. The static
 * playerState is read and written by this class and by its receivers. It moves Retrieving, then
 * Preparing once prepareAsync is issued, then Playing in onPrepared, then Paused or Stopped. On
 * Jelly Bean and later an ongoing custom notification shows the current song, a progress bar while
 * preparing, and stop, next, previous and play/pause buttons. Taps on these buttons reach
 * MusicPlayerEventReceiver, which relays them to NotificationActionReceiver, which calls playSong,
 * pause, resume or stop.
 */
package privaza.android.music.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.baselib.service.AppState;
import privaza.android.baselib.http.ConnectivityChecker;
import privaza.android.music.DrawableIds;
import privaza.android.music.LayoutIds;
import privaza.android.music.ViewIds;
import privaza.android.music.util.MusicConstants;
import privaza.android.music.util.RingtoneSetter;
import privaza.android.music.model.Audio;

public class Audio1MusicService extends Service implements MediaPlayer.OnBufferingUpdateListener,
		MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {

	private String tag = this.getClass().getSimpleName();
	/**
	 * Created lazily by initPlayer and reused across songs. It is set to null after release in
	 * onDestroy, in onTaskRemoved and on a notification stop, so the next playSong builds a new
	 * player.
	 */
	MediaPlayer mediaPlayer;

	/**
	 * Static, so the receivers in this package read and change it as
	 * Audio1MusicService.playerState without going through the instance. The teardown paths reset
	 * it to Retrieving so the next play starts fresh.
	 */
	public static PlaybackState playerState = PlaybackState.Retrieving;

	/**
	 * setPlaylist replaces the whole list. currentIndex and the next/previous relays index into
	 * it, so it must hold that index before playSong or any notification method runs.
	 */
	ArrayList<Audio> playlist;
	NotificationManager notificationManager;
	private Notification notification;
	RemoteViews notificationViews;
	int currentIndex = 0;
	/**
	 * -1 means no notification is showing. showNotification sets it to 100, and initPlayer uses
	 * the sentinel to choose between building the notification and refreshing it.
	 */
	int notificationId = -1;
	private BroadcastReceiver eventReceiver;// This is the Broadcast Receiver initiated to receive Player Control
											// Events received
	private BroadcastReceiver notificationReceiver = new NotificationActionReceiver(this);// This Broadcast Receiver is for catching events from Notification
													// clicks

	public final IBinder binder = new MusicBinder(this);
	/**
	 * Read only by onCompletion, where true replays the current song instead of advancing.
	 */
	private boolean looping = false;
	private boolean started = false;
	/**
	 * Set to true by PhoneRingingReceiver when a ringing phone pauses playback.
	 */
	boolean pausedByCall = false;

	private RingtoneSetter networkHelper;

	/**
	 * The EVENT_INFO action is the package name with no dot, while the three local actions start
	 * with a dot. Broadcasters must use these exact strings. onDestroy unregisters all four
	 * receivers.
	 */
	@Override
	public void onCreate() {
		super.onCreate();

		playlist = new ArrayList<Audio>();
		notificationManager = (NotificationManager) getSystemService(Service.NOTIFICATION_SERVICE);
		eventReceiver = new MusicPlayerEventReceiver();
		registerReceiver(eventReceiver, new IntentFilter(getPackageName() + "EVENT_INFO"));
		LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver,
				new IntentFilter(getPackageName() + ".OnUpdateNotification"));

		networkHelper = RingtoneSetter.getInstance(Audio1MusicService.this);

		// phoneRingingReceiver and noCallReceiver are field initializers declared at the end of
		// the class. They run when the object is constructed, before onCreate, so they are not
		// null here.
		LocalBroadcastManager.getInstance(Audio1MusicService.this).registerReceiver(phoneRingingReceiver,
				new IntentFilter(getPackageName() + ".OnPhoneRinging"));

		LocalBroadcastManager.getInstance(Audio1MusicService.this).registerReceiver(noCallReceiver,
				new IntentFilter(getPackageName() + ".OnNoCall"));
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startid) {
		// START_NOT_STICKY tells the system not to recreate the service after killing it. Playback
		// resumes only when a client starts or binds again.
		return Service.START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return binder;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The receivers registered in onCreate go with the service.
		unregisterReceiver(eventReceiver);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(phoneRingingReceiver);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(noCallReceiver);
		// The player is released and nulled so later null checks see no player; Retrieving tells
		// the control calls there is none.
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		mediaPlayer = null;
		playerState = PlaybackState.Retrieving;
		notificationManager.cancel(notificationId);
		notificationId = -1;
	}

	/**
	 * Runs when the app's task is removed. Playback and the notification are torn down the same
	 * way as in onDestroy, but the receivers stay registered here; onDestroy removes them.
	 */
	@Override
	public void onTaskRemoved(Intent rootIntent) {
		super.onTaskRemoved(rootIntent);
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		mediaPlayer = null;
		playerState = PlaybackState.Retrieving;
		notificationManager.cancel(notificationId);
		notificationId = -1;
	}

	//on music completion, play next song or repeat song based on looping selection
	@Override
	public void onCompletion(MediaPlayer arg0) {
		// Example with three songs: index 0 plays 1, index 1 plays 2, and index 2 wraps to 0. With
		// looping on, the index is kept and the same song starts again.
		if (looping) {
			playSong(currentIndex);
		} else if (currentIndex < playlist.size() - 1) {
			currentIndex = currentIndex + 1;
			playSong(currentIndex);
		} else {
			currentIndex = 0;
			playSong(currentIndex);
		}
		// Sent after the next song's preparation has started, so listeners can read the new
		// currentIndex.
		Intent intent = new Intent(getPackageName() + ".OnCompleteListener");
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		Log.i(tag, "MediaPlayer Error :-" + what);
		// Returning false makes MediaPlayer call onCompletion next. A failed song is therefore
		// followed by the next one, or by the same one when looping is on.
		return false;
	}

	//on prepared change player state and send broadcast to activity
	@Override
	public void onPrepared(MediaPlayer mp) {
		// The state is set before start() so that any pause or stop arriving later sees Playing.
		playerState = PlaybackState.Playing;
		mp.start();
		Intent intent = new Intent(getPackageName() + ".OnPrepared");
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
		// Swaps the notification's progress bar back for the play/pause button now that
		// preparation is done.
		setProgressVisible(false);
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
	}

	/**
	 * Puts the player in the idle state that setDataSource requires. A new player gets its
	 * listeners once. An existing player is reset, which drops its previous source and any
	 * playback in progress.
	 */
	private void initPlayer() {
		try {
			if (mediaPlayer == null) {
				mediaPlayer = new MediaPlayer();
				mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
				mediaPlayer.setOnPreparedListener(this);
				mediaPlayer.setOnCompletionListener(Audio1MusicService.this);
				mediaPlayer.setOnErrorListener(this);
			} else {
				mediaPlayer.reset();
			}
			// Stays Retrieving until playSong reaches Preparing. For that reason
			// refreshNotification, called just after, takes neither of its icon branches.
			playerState = PlaybackState.Retrieving;

			// The notification is built only on Jelly Bean and later, where bigContentView is
			// used. Below that, notificationViews stays null.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				if (notificationId == -1) {
					showNotification();
				} else {
					refreshNotification();
				}
			}
		} catch (Exception ex) {
			new CaughtExceptionTask(Audio1MusicService.this, ex, AppState.session.getAppId(), "", "").execute();
		}

	}

	/**
	 * Returns false only when there is no readable local file and the device is offline. Otherwise
	 * it returns true, even when setDataSource throws an IOException that gets reported. position
	 * must be a valid playlist index, because get throws an exception that the IOException catch
	 * does not handle.
	 */
	public boolean playSong(int position) {

		try {

			currentIndex = position;
			initPlayer();

			File folder = Audio1MusicService.this.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
			Uri myUri1 = Uri.parse(playlist.get(position).getUrl());
			String songName = playlist.get(position).getTitle();
			// The local copy is found by title alone. For example, a song titled Hello maps to
			// Hello.mp3 in the app's external Music folder, so two songs with the same title share
			// one file.
			File sound = new File(folder + File.separator + songName + ".mp3");

			if (sound.exists() && sound.canRead()) {
				mediaPlayer.setDataSource(this, Uri.parse(sound.getAbsolutePath()));
				playerState = PlaybackState.Preparing;
				mediaPlayer.prepareAsync();
				setProgressVisible(true);
			} else {

				// At this point initPlayer has already reset the player and left the state at
				// Retrieving. A later play/pause tap will call playSong again.
				if(!ConnectivityChecker.getInstance(Audio1MusicService.this).isConnected()) {
					Toast.makeText(this,"Please download song to play in offline mode",Toast.LENGTH_LONG).show();
					return false;
				}

				if(networkHelper.isWifiConnected()) {
					mediaPlayer.setDataSource(this, Uri.parse(playlist.get(position).getUrl()));
				}else{
					// When networkHelper reports no Wi-Fi, a 2G generation prefers a
					// non-empty 2G URL; every other case streams from the main URL.
					if(networkHelper.getNetworkGeneration().equals(MusicConstants.network2G)){
						if(!TextUtils.isEmpty(playlist.get(position).getUrl2G())) {
							mediaPlayer.setDataSource(this, Uri.parse(playlist.get(position).getUrl2G()));
						}else{
							mediaPlayer.setDataSource(this, Uri.parse(playlist.get(position).getUrl()));
						}
					}else{
						mediaPlayer.setDataSource(this, Uri.parse(playlist.get(position).getUrl()));
					}
				}
				// prepareAsync returns at once. onPrepared starts playback later, and the
				// notification shows a progress bar until then.
				playerState = PlaybackState.Preparing;
				mediaPlayer.prepareAsync();
				setProgressVisible(true);
			}
		} catch (IOException e) {
			e.printStackTrace();
			new CaughtExceptionTask(Audio1MusicService.this, e, AppState.session.getAppId(), "", "").execute();
		}
		return true;
	}

	/**
	 * This function pause the current playing song.
	 */
	public void pause() {
		// Acts only from Playing. Preparing, Paused and Stopped are left unchanged.
		try {
			if (playerState != PlaybackState.Retrieving) {
				if (playerState == PlaybackState.Playing) {
					playerState = PlaybackState.Paused;
					mediaPlayer.pause();
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
						updatePlayPauseIcon();
					}
				}
			}
		} catch (Exception ex) {
			new CaughtExceptionTask(Audio1MusicService.this, ex, AppState.session.getAppId(), "", "").execute();
		}
	}

	/**
	 * This function stop the current playing song.
	 */
	public void stop() {
		// Acts only from Playing or Paused. A stopped MediaPlayer must be prepared again before it
		// can start, and resume ignores Stopped, so playback restarts only through playSong.
		try {
			if (playerState != PlaybackState.Retrieving) {
				if (playerState == PlaybackState.Playing || playerState == PlaybackState.Paused) {
					playerState = PlaybackState.Stopped;
					mediaPlayer.stop();
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
						updatePlayPauseIcon();
					}
				}

			}

		} catch (Exception ex) {
			new CaughtExceptionTask(Audio1MusicService.this, ex, AppState.session.getAppId(), "", "").execute();
		}
	}

	/**
	 * This function resume the last playing song.
	 */
	public void resume() {
		// Acts only from Paused, so a stopped or preparing player is never started here.
		try {
			if (playerState != PlaybackState.Retrieving) {
				if (playerState == PlaybackState.Paused) {
					playerState = PlaybackState.Playing;
					mediaPlayer.start();
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
						updatePlayPauseIcon();
					}
				}
			}
		} catch (Exception ex) {
			new CaughtExceptionTask(Audio1MusicService.this, ex, AppState.session.getAppId(), "", "").execute();
		}
	}

	/**
	 * This function seek to a particular position in the current playing song.
	 */
	public void seekTo(int position) {
		// The position is in milliseconds. Seeking is allowed only in Playing or Paused, where the
		// player has been prepared. Other states just log.
		try {
			if (playerState == PlaybackState.Playing || playerState == PlaybackState.Paused) {
				mediaPlayer.seekTo(position);
			} else {
				Log.i(tag, "Error while seeking to position :-" + position);
			}
		} catch (Exception ex) {
			new CaughtExceptionTask(Audio1MusicService.this, ex, AppState.session.getAppId(), "", "").execute();
		}
	}

	/**
	 * Stores the list as given and leaves currentIndex unchanged, so callers must set a valid
	 * index for the new list.
	 */
	public void setPlaylist(ArrayList<Audio> playlist) {
		this.playlist = playlist;
	}

	public void setLooping(boolean looping) {
		this.looping = looping;
	}

	/**
	 * Returns 0 when no player exists. It also returns 0 when the call throws, after reporting the
	 * exception.
	 */
	public int getDuration() {
		int duration = 0;
		try {
			if (mediaPlayer != null) {
				duration = mediaPlayer.getDuration();
			}
		} catch (Exception ex) {
			new CaughtExceptionTask(Audio1MusicService.this, ex, AppState.session.getAppId(), "", "").execute();
		}
		return duration;
	}

	public int getCurrentPosition() {
		int position = 0;
		try {
			if (mediaPlayer != null) {
				position = mediaPlayer.getCurrentPosition();
			}
		} catch (Exception ex) {
			new CaughtExceptionTask(Audio1MusicService.this, ex, AppState.session.getAppId(), "", "").execute();
		}
		return position;
	}

	public int getCurrentIndex() {
		return currentIndex;
	}

	public void setCurrentIndex(int index) {
		this.currentIndex = index;
	}

	/**
	 * Throws if the playlist is empty or currentIndex is out of range.
	 */
	public String getCurrentUrl() {
		return playlist.get(currentIndex).getUrl();
	}

	/**
	 * Called from initPlayer just before preparation starts. That is why the play/pause button
	 * begins hidden and the progress bar visible.
	 */
	private void showNotification() {
		try {
			notificationViews = new RemoteViews(getPackageName(), LayoutIds.music_notification);
			notificationViews.setTextViewText(ViewIds.txtSongName_MusicNotification, playlist.get(currentIndex).getTitle());
			notificationViews.setTextViewText(ViewIds.txtArtistName_MusicNotification, playlist.get(currentIndex).getArtist());
			notificationViews.setImageViewResource(ViewIds.imgPlayPause_MusicNotification, DrawableIds.pause);
			notificationViews.setViewVisibility(ViewIds.imgPlayPause_MusicNotification, View.GONE);
			notificationViews.setViewVisibility(ViewIds.pBar_MusicNotification, View.VISIBLE);

			// load the song image into the notification
			Picasso.with(Audio1MusicService.this).load(playlist.get(currentIndex).getImageUrl())
					.into(new ShowNotificationIconTarget(this));

			// Each button gets an explicit broadcast to MusicPlayerEventReceiver, with its action
			// in the MUSIC_ACTION extra. Request codes 1 to 4 differ because PendingIntent
			// matching ignores extras. With a single code the four intents would collapse into
			// one, and FLAG_UPDATE_CURRENT would make every button send the last action.
			Intent stopIntent = new Intent(this, MusicPlayerEventReceiver.class);
			stopIntent.setAction(getPackageName() + "EVENT_INFO");
			stopIntent.putExtra("MUSIC_ACTION", PlaybackState.Stopped.toString());

			PendingIntent stopPendingIntent = PendingIntent.getBroadcast(Audio1MusicService.this, 1, stopIntent,
					PendingIntent.FLAG_UPDATE_CURRENT);
			notificationViews.setOnClickPendingIntent(ViewIds.imgStopMusic_MusicNotification, stopPendingIntent);

			Intent nextSongIntent = new Intent(this, MusicPlayerEventReceiver.class);
			nextSongIntent.setAction(getPackageName() + "EVENT_INFO");
			nextSongIntent.putExtra("MUSIC_ACTION", PlaybackState.NextSong.toString());
			PendingIntent nextSongPendingIntent = PendingIntent.getBroadcast(Audio1MusicService.this, 2, nextSongIntent,
					PendingIntent.FLAG_UPDATE_CURRENT);
			notificationViews.setOnClickPendingIntent(ViewIds.lLayoutNextSong_MusicNotification, nextSongPendingIntent);

			Intent playPauseIntent = new Intent(this, MusicPlayerEventReceiver.class);
			playPauseIntent.setAction(getPackageName() + "EVENT_INFO");
			// Playing is sent as a toggle. NotificationActionReceiver turns it into start, pause
			// or resume depending on the current playerState.
			playPauseIntent.putExtra("MUSIC_ACTION", PlaybackState.Playing.toString());
			PendingIntent playPausePendingIntent = PendingIntent.getBroadcast(Audio1MusicService.this, 3, playPauseIntent,
					PendingIntent.FLAG_UPDATE_CURRENT);
			notificationViews
					.setOnClickPendingIntent(ViewIds.lLayoutPlayPause_MusicNotification, playPausePendingIntent);

			Intent previousSongIntent = new Intent(this, MusicPlayerEventReceiver.class);
			previousSongIntent.setAction(getPackageName() + "EVENT_INFO");
			previousSongIntent.putExtra("MUSIC_ACTION", PlaybackState.PreviousSong.toString());
			PendingIntent previousSongPendingIntent = PendingIntent.getBroadcast(Audio1MusicService.this, 4, previousSongIntent,
					PendingIntent.FLAG_UPDATE_CURRENT);
			notificationViews.setOnClickPendingIntent(ViewIds.lLayoutPreviousSong_MusicNotification,
					previousSongPendingIntent);

			// The custom layout is attached as bigContentView after build(). It is posted under id
			// 100, which also marks for initPlayer that a notification now exists.
			notification = new NotificationCompat.Builder(getApplicationContext())
		    .setSmallIcon(DrawableIds.ic_launcher)
		    .setWhen(System.currentTimeMillis())
		    .setPriority(Notification.PRIORITY_MAX)
		    .setAutoCancel(false)
		    .setOngoing(true)
		    .build();
			notification.bigContentView = notificationViews;
			Intent notificationIntent = new Intent(getApplicationContext(), Audio1MusicService.class);
			PendingIntent pendingIntent = PendingIntent.getService(Audio1MusicService.this, 1, notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT);

			notificationId = 100;
			notificationManager.notify(notificationId, notification);

		} catch (Exception ex) {
			new CaughtExceptionTask(Audio1MusicService.this, ex, AppState.session.getAppId(), "", "").execute();
		}
	}

	/**
	 * Requires the notification and views built by showNotification. The song image loads
	 * asynchronously into the shared notificationViews, while the title and artist are updated
	 * right away.
	 */
	private void refreshNotification() {
		try {

			Picasso.with(Audio1MusicService.this).load(playlist.get(currentIndex).getImageUrl())
					.into(new UpdateNotificationIconTarget(this));

			notificationViews.setTextViewText(ViewIds.txtSongName_MusicNotification, playlist.get(currentIndex).getTitle());
			notificationViews.setTextViewText(ViewIds.txtArtistName_MusicNotification, playlist.get(currentIndex).getArtist());
			if (playerState == PlaybackState.Playing) {
				notificationViews.setImageViewResource(ViewIds.imgPlayPause_MusicNotification, DrawableIds.play);
			} else if (playerState == PlaybackState.Paused) {
				notificationViews.setImageViewResource(ViewIds.imgPlayPause_MusicNotification, DrawableIds.pause);
			}
			notification.bigContentView = notificationViews;
			notificationManager.notify(notificationId, notification);

		} catch (Exception ex) {
			new CaughtExceptionTask(Audio1MusicService.this, ex, AppState.session.getAppId(), "", "").execute();
		}
	}

	/**
	 * The icon shows what a tap will do: pause while playing, play while paused. Stopped leaves
	 * the icon as it was.
	 */
	private void updatePlayPauseIcon() {
		try {
			if (notificationViews != null) {
				if (playerState == PlaybackState.Playing) {
					notificationViews.setImageViewResource(ViewIds.imgPlayPause_MusicNotification, DrawableIds.pause);
				} else if (playerState == PlaybackState.Paused) {
					notificationViews.setImageViewResource(ViewIds.imgPlayPause_MusicNotification, DrawableIds.play);
				}
				notification.bigContentView = notificationViews;
				notificationManager.notify(notificationId, notification);
			}
		} catch (Exception ex) {
			new CaughtExceptionTask(Audio1MusicService.this, ex, AppState.session.getAppId(), "", "").execute();
		}
	}

	/**
	 * Needs notificationViews and notification from showNotification. Without them the null access
	 * lands in the catch and gets reported.
	 */
	private void setProgressVisible(boolean isVisible) {
		try {
			if (isVisible) {
				notificationViews.setViewVisibility(ViewIds.imgPlayPause_MusicNotification, View.GONE);
				notificationViews.setViewVisibility(ViewIds.pBar_MusicNotification, View.VISIBLE);
			} else {
				notificationViews.setViewVisibility(ViewIds.imgPlayPause_MusicNotification, View.VISIBLE);
				notificationViews.setViewVisibility(ViewIds.pBar_MusicNotification, View.GONE);
			}
			notification.bigContentView = notificationViews;
			notificationManager.notify(notificationId, notification);
		} catch (Exception ex) {
			new CaughtExceptionTask(Audio1MusicService.this, ex, AppState.session.getAppId(), "", "").execute();
		}
	}

	// Forwards notification button clicks as a local broadcast
	public static class MusicPlayerEventReceiver extends BroadcastReceiver {

		/**
		 * A static receiver with no service reference, so the system can create it for the
		 * explicit PendingIntents. It only relays the action under the .OnUpdateNotification local
		 * action, which the service's NotificationActionReceiver handles.
		 */
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent != null) {
				String action = intent.getStringExtra("MUSIC_ACTION");
				Intent updateNotificationIntent = new Intent(context.getPackageName() + ".OnUpdateNotification");
				updateNotificationIntent.putExtra("MUSIC_ACTION", action);
				LocalBroadcastManager.getInstance(context).sendBroadcast(updateNotificationIntent);
			}
		}

	}

	/**
	 * Registered in onCreate for the .OnPhoneRinging local action and unregistered in onDestroy.
	 */
	public BroadcastReceiver phoneRingingReceiver = new PhoneRingingReceiver(this);

	public BroadcastReceiver noCallReceiver = new NoCallReceiver(this);

}
