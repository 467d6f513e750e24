/*
 * Opens the adapter's ringtone dialog for one track, passing its title and ringtone_src; a track
 * missing either key is reported instead of showing the dialog.
 */
package privaza.android.music.adapter;

import android.view.View;

import org.json.JSONObject;

import privaza.android.baselib.service.CaughtExceptionTask;

class JsonRingtoneClickListener implements View.OnClickListener {
	final JsonAudioAdapter adapter;

	final JSONObject track;

	JsonRingtoneClickListener(JsonAudioAdapter adapter, JSONObject track) {
		this.adapter = adapter;
		this.track = track;

	}

	@Override
	public void onClick(View v) {
		try {
			adapter.showRingtoneDialog(track.getString("title"),
					track.getString("ringtone_src"));
		} catch (Exception e) {
			e.printStackTrace();
			new CaughtExceptionTask(adapter.context, e, adapter.appId,
					adapter.apiKey, adapter.layoutId).execute();
		}
	}
}
