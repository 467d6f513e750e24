/*
 * Streams one URL into the fragment's shared MediaPlayer off the UI thread while a "Buffering..."
 * dialog is shown. onPreExecute shows the dialog. doInBackground creates or resets the player,
 * then prepares and starts it on the first URL. onPostExecute hands the success flag to
 * handleResult, which closes the dialog and clears the fragment's autoPlay flag.
 */
package privaza.android.music;

import android.app.ProgressDialog;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.util.Log;

class BufferingTask extends AsyncTask<String, Void, Boolean> {
	final AudioListFragment fragment;

	private ProgressDialog progressDialog;

	public BufferingTask(AudioListFragment fragment) {
		this.fragment = fragment;
		progressDialog = new ProgressDialog(fragment.activity);
	}

	/**
	 * Before starting background thread Show Progress Bar Dialog
	 * */
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog.setMessage("Buffering...");
		progressDialog.show();
	}

	/**
	 * Prepares and starts the stream in background thread
	 * */
	@Override
	protected Boolean doInBackground(String... url) {

		try {
			if (fragment.mediaPlayer == null) {
				fragment.mediaPlayer = new MediaPlayer();
			} else {
				// reset puts an already used player back to its idle state, so that setDataSource
				// is accepted again.
				fragment.mediaPlayer.reset();
			}
			fragment.mediaPlayer.setDataSource(url[0]);
			fragment.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			fragment.mediaPlayer.prepare(); // might take long (buffering)
			fragment.mediaPlayer.start();
			fragment.mediaPlayer
					.setOnCompletionListener(new CompletionListener(this));

		} catch (Exception e) {
			// Any failure, including an empty url array, ends the task with false instead of
			// throwing.
			return false;
		}
		return true;

	}

	/**
	 * After completing background task Dismiss the progress dialog
	 * **/
	protected void onPostExecute(Boolean prepared) {
		handleResult(prepared);
	}

	protected void handleResult(Boolean result) {
		super.onPostExecute(result);
		if (progressDialog.isShowing()) {
			progressDialog.cancel();
		}
		Log.d("Prepared", "//" + result);
		// start playback, once prepared
		if (result)
			fragment.mediaPlayer.start();
		fragment.autoPlay = false;
	}

}
