/*
 * Share button listener for one row's JSON item. If the item has "src", it builds a message around
 * the app_name string and hands it to PlobalFunctions.shareText.
 */
package privaza.android.video.adapter;

import android.view.View;

import org.json.JSONObject;

import privaza.android.baselib.service.PlobalFunctions;
import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.video.ResourceIds;

class ShareClickListener implements View.OnClickListener {
    final VideoListAdapter adapter;
    final JSONObject item;

    ShareClickListener(VideoListAdapter videoListAdapter, JSONObject item) {
        this.adapter = videoListAdapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        try {
            // Items without "src" ignore the click. The src value itself is never put into the
            // text, so every item shares the same message.
            if (this.item.has("src")) {
                String content = "Hey download the free Official " + adapter.context.getResources().getString(ResourceIds.app_name) + " app for Songs, Images, Ringtones, Callertunes, Videos, etc. ";
                PlobalFunctions.getInstance(this.adapter.context).shareText(content);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            // Any failure, such as a missing resource, is reported with the adapter's ids rather
            // than rethrown.
            new CaughtExceptionTask(this.adapter.context, e1, this.adapter.appId, this.adapter.apiKey, this.adapter.layoutId).execute(new String[0]);
        }
    }
}
