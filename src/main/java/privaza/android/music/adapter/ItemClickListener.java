/*
 * Plays the tapped row's song through the music service and copies its art, title and artist into
 * the shared player views. It then redraws the list so the equalizer moves to the new row.
 */
package privaza.android.music.adapter;

import android.view.View;

import com.squareup.picasso.Picasso;

import privaza.android.baselib.http.ConnectivityChecker;
import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.music.DrawableIds;
import privaza.android.music.model.Audio;

class ItemClickListener implements android.view.View.OnClickListener {
	final AudioListAdapter adapter;
	final int position;
	final Audio audio;

	ItemClickListener(AudioListAdapter adapter, int position, Audio audio) {
		this.adapter = adapter;
		this.position = position;
		this.audio = audio;
	}

	@Override
	public void onClick(View view) {
		try {
			// A true result sets the pause background but hides the button, letting the progress
			// bar take its place; false leaves the button showing play.
			if (adapter.musicService.playSong(position)) {
				adapter.playButton
						.setBackgroundResource(DrawableIds.pause);
				adapter.playButton.setVisibility(View.GONE);
				adapter.progressBar.setVisibility(View.VISIBLE);
			} else {
				adapter.playButton
						.setBackgroundResource(DrawableIds.play);
			}
			
			// Art is loaded only when online; title and artist update either way.
			ConnectivityChecker connectivityChecker = ConnectivityChecker.getInstance(adapter.context);
			/** make sure if you are connected to net **/
			if (connectivityChecker.isConnected()) {
				/**  load image in background **/
				Picasso.with(adapter.context)
						.load(audio.getImageUrl()).into(
								adapter.iconView);
			}
			adapter.titleView.setText(audio.getTitle());
			adapter.descriptionView.setText(audio.getArtist());
			// Rebinding every row makes getView recompute which row shows the equalizer from the
			// service's current index.
			adapter.notifyDataSetChanged();

		} catch (Exception e) {
			new CaughtExceptionTask(adapter.context,e,adapter.appId, adapter.apiKey,adapter.layoutId).execute();
		}
		
		
	}
}
