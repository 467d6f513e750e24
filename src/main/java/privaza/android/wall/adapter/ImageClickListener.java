/*
 * Opens FullImageActivity when a post image is tapped. The intent carries the post message as the
 * caption, position 0, and a one-item URL list taken from the first media entry. An empty media
 * array opens nothing. Bad JSON, a first entry that is not an object, or a missing "url" throws
 * inside the try, and the tap is ignored.
 */
package privaza.android.wall.adapter;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import privaza.android.ui.FullImageActivity;
import privaza.android.wall.model.WallModel;

class ImageClickListener implements View.OnClickListener {

    final WallAdapter adapter;
    final WallModel model;

    ImageClickListener(WallAdapter adapter, WallModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        try {
            JSONArray mediaJsonArray = new JSONArray(model.getMedia());

            if (mediaJsonArray.length() > 0) {

                String captionText = "" + model.getMessage();
                int position = 0;

                Intent intent = new Intent(adapter.context,
                        FullImageActivity.class);
                intent.putExtra("captionText", captionText);
                intent.putExtra("position", position);

                ArrayList<String> imageUrls = new ArrayList<>();
                JSONObject mediaJson0 = mediaJsonArray.getJSONObject(0);
                imageUrls.add(mediaJson0.getString("url"));
                intent.putStringArrayListExtra("imageUrls", imageUrls);

                adapter.context.startActivity(intent);

            }

        } catch (Exception e) {

            // do nothing
        }
    }
}
