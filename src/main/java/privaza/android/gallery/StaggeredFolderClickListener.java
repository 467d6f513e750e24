/*
 * Handles a tap on a gallery folder: it reads the folder's JSON from the tapped view's tag and
 * puts its name in the host's title. A folder with subfolders is handed back to the fragment's
 * content loading. Any other folder switches the fragment from its scroll view to the grid, filled
 * with an ImageItem for each entry in "images". Failures are reported through CaughtExceptionTask
 * and printed.
 */
package privaza.android.gallery;

import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.gallery.model.ImageItem;

/**
 * Opens the folder stored as the clicked view's tag, in StaggeredGalleryFragment: the twin of
 * FolderClickListener2.
 */
class StaggeredFolderClickListener implements View.OnClickListener {
    final StaggeredGalleryFragment fragment;

    StaggeredFolderClickListener(StaggeredGalleryFragment galleryFragment) {
        this.fragment = galleryFragment;
    }

    @Override
    public void onClick(View v) {
        try {
            // The tag must be a JSONObject with a "name"; a missing or different tag throws, and
            // the outer catch reports it before anything changes on screen.
            JSONObject jobj = (JSONObject) v.getTag();
            String name = jobj.getString("name");
            this.fragment.listener.updateTitle(name);
            // Only a folder without "folders" is shown as an image grid; nested folders are
            // rendered again from their own JSON text.
            if (jobj.has("folders")) {
                this.fragment.loadContent(jobj.toString(), false);
            } else {
                this.fragment.scrollView.setVisibility(View.GONE);
                this.fragment.gridView.setVisibility(View.VISIBLE);
                ArrayList<ImageItem> gridItems = new ArrayList<>();
                // A leaf folder without "images" makes getJSONArray throw after the views have
                // been switched, so the grid keeps its previous adapter.
                JSONArray jsonArray = jobj.getJSONArray("images");
                if (jsonArray != null && jsonArray.length() > 0) {
                    gridItems.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each entry has its own try: one lacking "src" or "id" is reported and
                        // skipped while the rest still show; "caption" is optional.
                        try {
                            JSONObject child = jsonArray.getJSONObject(i);
                            ImageItem imageItem = new ImageItem();
                            final String src = child.getString("src");
                            String id = child.getString("id");
                            if(child.has("caption"))
                            {
                                imageItem.setCaption(child.getString("caption"));
                            }
                            imageItem.setId(id);
                            imageItem.setSrc(src);
                            gridItems.add(imageItem);
                        } catch (Exception e) {
                            new CaughtExceptionTask(this.fragment.activity, e, this.fragment.appId, this.fragment.apiKey, this.fragment.layoutId).execute(new String[0]);
                            e.printStackTrace();
                        }
                    }
                }
                // An empty images array still gets a new adapter, which clears the grid.
                StaggeredImageAdapter adapter = new StaggeredImageAdapter(this.fragment, this.fragment.activity.getApplicationContext(), gridItems);
                this.fragment.gridView.setAdapter(adapter);
            }
        }
        catch (Exception e)
        {
            new CaughtExceptionTask(this.fragment.activity, e, this.fragment.appId, this.fragment.apiKey, this.fragment.layoutId).execute(new String[0]);
            e.printStackTrace();

        }
    }
}
