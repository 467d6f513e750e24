/*
 * Handles a tap on a video row. Unless an ad is showing, it reads the row's "src" URL from the
 * fragment's videoArray, reduces it to an id with extractVideoId, and loads that id into the
 * player. Any failure, such as a missing "src" or a position past the array's end, goes to
 * CaughtExceptionTask with the fragment's ids.
 */
package privaza.android.video;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import privaza.android.baselib.service.CaughtExceptionTask;

class VideoItemClickListener implements AdapterView.OnItemClickListener {
    final Video1Fragment fragment;

    VideoItemClickListener(Video1Fragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        try {
            // Taps are ignored entirely while adShown is set.
            if (fragment.adShown) return;
            String videoUrl = fragment.videoArray.getJSONObject(position).getString("src");
            String videoId = fragment.extractVideoId(videoUrl);
            fragment.youTubePlayer.loadVideo(videoId);
            Log.d("", "Changed URL : " + videoUrl);
            Log.d("", "Extracted_id : " + videoId);
        } catch (Exception e) {
            new CaughtExceptionTask(fragment, e, fragment.appId, fragment.apiKey, fragment.layoutId).execute(new String[0]);
        }
    }
}
