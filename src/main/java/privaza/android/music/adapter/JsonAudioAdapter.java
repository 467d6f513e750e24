/*
 * Lists tracks held as JSON objects in a JSONArray, one row per element, reading title, artist,
 * icon_path, codes and ringtone_src from each. getView binds a recycled ViewHolder2 and loads the
 * icon through ImageLoadCallback. It also attaches share, ringtone and caller tune listeners,
 * which call back into the adapter for dialogs, sharing and error reports. selectedPosition is
 * never changed in this file, so outside code sets it to pick the single row drawn with a pause
 * icon.
 */
package privaza.android.music.adapter;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import privaza.android.baselib.http.ConnectivityChecker;
import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.baselib.service.PlobalFunctions;
import privaza.android.baselib.service.TimeAgo;
import privaza.android.music.DrawableIds;
import privaza.android.music.LayoutIds;
import privaza.android.music.ViewIds;

/**
 * Adapter to show songs.
 */

public class JsonAudioAdapter extends BaseAdapter {

	Context context;
	private LayoutInflater inflater;

	/**
	 * Each element must be a JSON object with a title; an element that is not an object, or lacks
	 * a title, is reported and its row keeps whatever the recycled view held.
	 */
	private JSONArray items;
	private String tag = this.getClass().getSimpleName();
	private TimeAgo timeAgo;
	private ConnectivityChecker connectionHelper;
	/**
	 * -1 matches no position, so until it is set every row shows play.
	 */
	public int selectedPosition = -1;
	/**
	 * Used by ShareClickListener to send the share text.
	 */
	PlobalFunctions shareHelper;
	
	//caught exception parameters
	String appId,apiKey,layoutId;

	/** Constructor **/
	public JsonAudioAdapter(Context context, JSONArray data,String appDetails,String layoutId) {
		this.context = context;
		this.items = data;
		shareHelper = PlobalFunctions.getInstance(this.context);
		this.inflater = LayoutInflater.from(context);
		this.timeAgo = TimeAgo.getInstance();
		
		/** ConnectivityChecker helps us to check the network state **/
		connectionHelper = ConnectivityChecker.getInstance(this.context);
		
		// Parsed as in AudioListAdapter. An unparsable appDetails leaves appId, apiKey and layoutId
		// null for every later report.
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
			new CaughtExceptionTask(this.context,e,this.appId, this.apiKey,layoutId).execute();
		}	
	}

	@Override
	public int getCount() {
		return items.length();

	}

	@Override
	public Object getItem(int position) {
		// Returns null, after reporting, when the element at position is not a JSON object, so
		// callers must handle null.
		JSONObject object = null;
		try {
			object = items.getJSONObject(position);
		} catch (JSONException e) {
			e.printStackTrace();
			new CaughtExceptionTask(this.context,e,this.appId, this.apiKey,this.layoutId).execute();
		}
		return object;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/** Show set as ringtone dialog **/
	final void showRingtoneDialog(final String fileName, final String ringtoneSrc) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("Set as default Ringtone ?");
		builder.setPositiveButton("Yes",
				new SetRingtoneListener(this,fileName,ringtoneSrc));
		builder.setNegativeButton("No", new NoOpClickListener(this));
		builder.create().show();

	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder2 viewHolder;

		// As in AudioListAdapter, views are looked up only for a freshly inflated row; reused rows
		// take the holder from the tag, so each field below is reset on every bind.
		if (convertView == null) {
			convertView = inflater.inflate(LayoutIds.audio_2_list_item, null);
			viewHolder = new ViewHolder2(this);
			viewHolder.icon = (ImageView) convertView
					.findViewById(ViewIds.audio_2_list_item_icon_imageview);
			viewHolder.titleView = (TextView) convertView
					.findViewById(ViewIds.audio_2_list_item_title_textview);
			viewHolder.artistView = (TextView) convertView
					.findViewById(ViewIds.audio_2_list_item_singer_textview);
			viewHolder.descriptionView = (TextView) convertView
					.findViewById(ViewIds.audio_2_list_item_description_textview);
			// The download view shows the row's play or pause state.
			viewHolder.shareIcon = (ImageView) convertView.findViewById(ViewIds.audio_2_list_item_share_imageview);
			viewHolder.playPauseIcon = (ImageView) convertView.findViewById(ViewIds.audio_2_list_item_download_imageview);
			viewHolder.ringtoneIcon = (ImageView) convertView.findViewById(ViewIds.audio_2_list_item_setringtone_imageview);
			viewHolder.callerTuneIcon = (ImageView) convertView.findViewById(ViewIds.audio_2_list_item_setcallertune_imageview);
			
			
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder2) convertView.getTag();
		}

		try {
			JSONObject track = items.getJSONObject(position);

			viewHolder.titleView.setText(track.getString("title"));
			// A missing artist hides the view; both branches set visibility because the row may be
			// recycled.
			if (!track.has("artist")) {
				viewHolder.artistView.setVisibility(View.GONE);
			} else {
				viewHolder.artistView.setVisibility(View.VISIBLE);
				viewHolder.artistView.setText(track.getString("artist"));
			}
			if (track.has("icon_path")) {
				Picasso.with(context)
						.load(track.getString("icon_path"))
						.into(new ImageLoadCallback(this,viewHolder));
			}
			if (!track.has("codes")) {
				viewHolder.callerTuneIcon.setVisibility(View.GONE);
			} else {
				// The icon needs both a codes key and a device locale country of IN; for example,
				// en_IN shows it and en_US hides it. The locale's country code is uppercase,
				// unlike the SIM or network code AudioListAdapter uses.
				String countryCode = context.getResources().getConfiguration().locale.getCountry();
				if (!TextUtils.isEmpty(countryCode) && countryCode.equals("IN")) {
					viewHolder.callerTuneIcon.setVisibility(View.VISIBLE);
				}else{
					viewHolder.callerTuneIcon.setVisibility(View.GONE);
				}
			}
			
			
			// Attached even when the icon is hidden; a GONE view gets no clicks, so the listener
			// only fires while the icon shows.
			viewHolder.callerTuneIcon.setOnClickListener(new ShowCodesClickListener(this,track));
			if (!track.has("ringtone_src")) {
				viewHolder.ringtoneIcon.setVisibility(View.GONE);
			} else {
				viewHolder.ringtoneIcon.setVisibility(View.VISIBLE);
			}
			viewHolder.ringtoneIcon.setOnClickListener(new JsonRingtoneClickListener(this,track));
			
			viewHolder.shareIcon.setOnClickListener(new ShareClickListener(this,track));
			// Compared on each bind so only the selected row shows pause; for example,
			// selectedPosition 2 gives pause on row 2 and play everywhere else.
			if (selectedPosition == position) {
				viewHolder.playPauseIcon.setBackgroundResource(DrawableIds.pause);
			} else {
				viewHolder.playPauseIcon.setBackgroundResource(DrawableIds.play);
			}

		} catch (JSONException e) {
			e.printStackTrace();
			new CaughtExceptionTask(this.context,e,this.appId, this.apiKey,this.layoutId).execute();
		}

		return convertView;
	}
}
