/*
 * When playback ends, stores the finished player on the fragment, sets autoPlay, sets
 * selectedIndex to -1, then stops and resets the player so the next BufferingTask can reuse it.
 */
package privaza.android.music;

import android.media.MediaPlayer;

class CompletionListener implements MediaPlayer.OnCompletionListener {

	final BufferingTask bufferingTask;

	CompletionListener(BufferingTask bufferingTask) {
		this.bufferingTask = bufferingTask;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {

		bufferingTask.fragment.mediaPlayer = mp;
		bufferingTask.fragment.autoPlay = true;
		// The next tap on the same row buffers it again.
		bufferingTask.fragment.selectedIndex = -1;
		bufferingTask.fragment.mediaPlayer.stop();
		bufferingTask.fragment.mediaPlayer.reset();
	}

};
