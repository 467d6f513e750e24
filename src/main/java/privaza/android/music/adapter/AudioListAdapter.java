/*
 * Binds a list of Audio items to rows of a list and updates the shared player views passed in by
 * the caller: the icon, play button, title, artist and progress bar. getView fills each row and
 * swaps the album art for an equalizer animation on the row the music service is playing. It also
 * attaches one listener object per action. Those listeners read the adapter's package-visible
 * fields and call back into showRingtoneDialog or showCallerTuneDialog. The app id, api key and
 * layout id parsed in the constructor go into every CaughtExceptionTask report raised here or in
 * the listeners.
 */
package privaza.android.music.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

import privaza.android.baselib.customView.GIFView;
import privaza.android.baselib.http.ConnectivityChecker;
import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.music.DrawableIds;
import privaza.android.music.LayoutIds;
import privaza.android.music.ResourceIds;
import privaza.android.music.ViewIds;
import privaza.android.music.model.Audio;
import privaza.android.music.model.OperatorCode;
import privaza.android.music.service.Audio1MusicService;
import privaza.android.music.service.PlaybackState;

public class AudioListAdapter extends BaseAdapter {

	/**
	 * Used for inflation, system services, dialogs, Picasso and file paths; the listeners in this
	 * package read it directly.
	 */
	Context context;
	private LayoutInflater inflater;

	/**
	 * Positions index this list and are also handed to the music service as its track index
	 * (playSong, getCurrentIndex), so the two agree only while they hold the same order.
	 */
	ArrayList<Audio> audioList;
	Audio1MusicService musicService;
	private SeekBar seekBar;

	/**
	 * Player views outside the list, which ItemClickListener updates when a row is tapped.
	 */
	ImageView iconView,playButton;
	TextView titleView, descriptionView;
	ProgressBar progressBar;

	private Handler handler = new Handler();
	private String tag = this.getClass().getSimpleName();
	/**
	 * Read by DownloadClickListener to decide between starting a download and showing a
	 * connectivity toast.
	 */
	ConnectivityChecker connectionHelper;
	
	//caught exception parameters
	String appId,apiKey,layoutId;

	/** Constructor ***/
	public AudioListAdapter(Context context, ArrayList<Audio> data,
			SeekBar seekBar, ImageView iconView, ImageView startButton,
			TextView trackNameView, TextView artistNameView,
			Audio1MusicService musicService,ProgressBar progressBar,String appDetails,String layoutId) 
	{
		this.audioList = data;
		this.context = context;
		// The inflater is created once here and reused for every new row in getView.
		this.inflater = LayoutInflater.from(this.context);
		this.seekBar = seekBar;
		this.iconView = iconView;
		this.playButton = startButton;
		this.titleView = trackNameView;
		this.descriptionView = artistNameView;
		this.musicService = musicService;
		this.progressBar = progressBar;
		
		/** ConnectivityChecker helps us to check the network state **/
		connectionHelper = ConnectivityChecker.getInstance(this.context);
		
		// app_id and api_key are optional keys. If appDetails is not valid JSON, both stay null and
		// layoutId is never assigned, so every later error report from this adapter carries null
		// values.
		try {
			JSONObject appDetailsJson = new JSONObject(appDetails);
			if (appDetailsJson.has("app_id")) {
				this.appId = appDetailsJson.getString("app_id");
			}
			if (appDetailsJson.has("api_key")) {
				this.apiKey = appDetailsJson.getString("api_key");
			}
			
			/***  these parameters will be passed to CaughtExceptionTask ***/
			this.layoutId = layoutId;
		} catch (Exception e) {
			// Uses the layoutId parameter because this.layoutId is not yet assigned on this
			// path.
			new CaughtExceptionTask(this.context,e,this.appId, this.apiKey,layoutId).execute();
		}	
		
	}

	@Override
	public int getCount() {
		return audioList.size();
	}

	@Override
	public Object getItem(int position) {
		return audioList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports the same id, 0.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder;

		// A row is inflated and its children looked up only when no old row is offered; otherwise
		// the ViewHolder kept in the tag is reused, so every branch below must set both states of
		// each view it touches.
		if (convertView == null) {
			convertView = inflater.inflate(LayoutIds.audio_1_item, null);
			viewHolder = new ViewHolder();
			viewHolder.titleView = (TextView) convertView
					.findViewById(ViewIds.txtTitle_Audio1Item);
			viewHolder.descriptionView = (TextView) convertView
					.findViewById(ViewIds.txtDiscription_Audio1Item);

			viewHolder.songIcon = (ImageView) convertView
					.findViewById(ViewIds.imgSongIcon_Audio1Item);
			viewHolder.callerToneIcon = (ImageView) convertView
					.findViewById(ViewIds.imgCallerTone_Audio1Item);
			viewHolder.ringtoneIcon = (ImageView) convertView
					.findViewById(ViewIds.imgRingTone_Audio1Item);
			viewHolder.downloadIcon = (ImageView) convertView
					.findViewById(ViewIds.imgDownload_Audio1Item);
			
			viewHolder.gifView = (GIFView) convertView.findViewById(ViewIds.gifView_Audio1Item);
			
			

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		/** Get the corresponding audio for position **/
		final Audio audio = (Audio) getItem(position);
		
		/***
		 * Check if the song is playing then show the gif otherwise show the image
		 * of the song on list item.
		 */
		if(musicService.getCurrentIndex()==position && (Audio1MusicService.playerState == PlaybackState.Playing || Audio1MusicService.playerState == PlaybackState.Preparing)){
			/** show equalizer gif **/
			viewHolder.gifView.setGifResource(context, ResourceIds.equilizer);
			// Both visibilities are set on each bind because a recycled row may previously have
			// shown the playing item.
			viewHolder.gifView.setVisibility(View.VISIBLE);
			viewHolder.songIcon.setVisibility(View.GONE);
		}else{
			viewHolder.gifView.setVisibility(View.GONE);
			viewHolder.songIcon.setVisibility(View.VISIBLE);
			//setting image on album art
			Picasso.with(context)
			.load(audio.getImageUrl()).into(viewHolder.songIcon);
		}
		
		/***  show the caller tune icon only in India and only when
		 ***  the audio has operator codes **/
		try {
			// Stays empty for phone types other than CDMA and GSM, which sends control to the
			// branch that hides the caller tune icon.
			String countryCode = "";
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// CDMA reads the SIM's country and GSM the network's; both are lowercase ISO codes,
			// hence the comparison with "in" below.
			if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
			    countryCode = telephonyManager.getSimCountryIso();
			}
			else if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
				countryCode = telephonyManager.getNetworkCountryIso();
			}
			// matches is a full-string regex match, so only exactly "in" passes; for example "in"
			// shows the icon when the audio has at least one operator code, while "us" or an empty
			// code hides it.
			if (!TextUtils.isEmpty(countryCode) && countryCode.matches("in")) {
				if(audioList.get(position).getOperatorCodes()!=null && audioList.get(position).getOperatorCodes().size()>0){
					viewHolder.callerToneIcon.setVisibility(View.VISIBLE);
				}else{
					viewHolder.callerToneIcon.setVisibility(View.GONE);
				}
			}else{
				viewHolder.callerToneIcon.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			// When an exception is thrown here, it is reported and the icon keeps the visibility
			// the recycled row already had.
			new CaughtExceptionTask(context,e,this.appId, this.apiKey,this.layoutId).execute();
		}	
		

		viewHolder.titleView.setText(audio.getTitle());
		// The listeners below are created fresh on each bind, so each one captures this row's
		// position or audio rather than what the recycled view last showed.
		viewHolder.descriptionView.setText(audio.getArtist());
		
		/** Caller Tune Click Listener **/
		viewHolder.callerToneIcon.setOnClickListener(new CallerTuneClickListener(this,position));

		/** Download icon click listener **/
		viewHolder.downloadIcon.setOnClickListener(new DownloadClickListener(this,position));

		/** Ringtone click listener **/
		viewHolder.ringtoneIcon.setOnClickListener(new RingtoneClickListener(this,audio));
				
				

		/** Item layout click listener **/

		convertView.setOnClickListener(new ItemClickListener(this,position,audio));
		
		/**Download icon status**/
		try {
			// Same <external music dir>/<title>.mp3 path that DownloadClickListener checks; for
			// example, the title Song gives .../Music/Song.mp3, and an existing file greys out the
			// download icon.
			File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)+File.separator+audio.getTitle()+".mp3");
			if(file.exists()){
				// setClickable(false) must stay after the setOnClickListener call above, because
				// attaching a listener makes the view clickable again.
				viewHolder.downloadIcon.setBackgroundResource(DrawableIds.download_disable);
				viewHolder.downloadIcon.setEnabled(false);
				viewHolder.downloadIcon.setClickable(false);
			}else{
				viewHolder.downloadIcon.setBackgroundResource(DrawableIds.download);
				viewHolder.downloadIcon.setEnabled(true);
				viewHolder.downloadIcon.setClickable(true);
			}
		} catch (Exception e) {
			e.printStackTrace();
			new CaughtExceptionTask(context,e,this.appId, this.apiKey,this.layoutId).execute();
		}
		
		return convertView;
	}
	
	
	/** Method to show a dialog to user ,asking him to set song as ringtone **/
	final void showRingtoneDialog(final Audio audio) {
		// Yes hands the audio to SetRingtoneDialogListener; No does nothing beyond the dialog's
		// own dismissal.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("Set as default Ringtone ?");
		builder.setPositiveButton("Yes", new SetRingtoneDialogListener(this,audio));
		builder.setNegativeButton("No", new CancelDialogListener(this));
		builder.create().show();

	}

	/** Show a Dialog listing available operator codes to set caller tune **/
	final void showCallerTuneDialog(final Audio audio) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// Reached only from the caller tune icon, which getView shows only when this list is
		// non-null and non-empty.
		ArrayList<OperatorCode> codesArrayList = audio.getOperatorCodes();
		String[] codes = new String[codesArrayList.size()];
		for (int i = 0; i < codesArrayList.size(); i++) {
			// Dialog entry i is operator i, so the index the dialog listener receives selects the
			// same element of codesArrayList.
			codes[i] = codesArrayList.get(i).getOperator();
		}

		builder.setTitle("Set Caller Tune").setItems(codes,
				new CallerTuneDialogListener(this,codesArrayList));
		builder.create().show();
	}
}
