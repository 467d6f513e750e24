/*
 * Shares a text naming the track and the app through the adapter's share helper.
 */
package privaza.android.music.adapter;

import android.view.View;

import org.json.JSONObject;

import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.music.StringResources;

class ShareClickListener implements View.OnClickListener {
    final JsonAudioAdapter adapter;
    final JSONObject track;

    ShareClickListener(JsonAudioAdapter adapter, JSONObject track) {
        this.adapter = adapter;
        this.track = track;
    }

    @Override
    public void onClick(View view) {
        try {
            // For example, the title Song gives "Listen & download 'Song ' song in the free
            // official <app name> app "; a missing title is reported and nothing is shared.
            String msg = "Listen & download '" + track.getString("title") + " ' song in the free official " + adapter.context.getResources().getString(StringResources.app_name) + " app ";
            adapter.shareHelper.shareText(msg);
        } catch (Exception e) {
            e.printStackTrace();
            new CaughtExceptionTask(adapter.context,e,adapter.appId, adapter.apiKey,adapter.layoutId).execute();
        }
    }
}
