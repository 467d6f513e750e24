/*
 * Click handler for a folder row in GalleryFragment. It reads the folder's JSON from the view tag
 * and sets the title. A folder with sub-folders goes to showContent, which pushes it on the
 * navigation stack; otherwise the fragment's grid is filled here directly, without a push.
 */
package privaza.android.gallery;

import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.gallery.model.ImageItem;

class FolderClickListener implements View.OnClickListener {
	final GalleryFragment fragment;

	FolderClickListener(GalleryFragment fragment) {
		this.fragment = fragment;
	}

	// Opens the tapped folder: its sub-folders, or its images in the grid
	@Override
	public void onClick(View v) {

		try {

			// A tag that is not a JSONObject, a null tag or a missing name throws before anything
			// changes, and the outer catch reports it.
			JSONObject iconObject = (JSONObject) v.getTag();
			String folderName = iconObject.getString("name");

			fragment.callback.updateTitle(folderName);

			if (iconObject.has("folders")) {
				fragment.showContent(iconObject.toString(), false);
			} else {

				fragment.folderScroll.setVisibility(View.GONE);
				fragment.gridView.setVisibility(View.VISIBLE);
				ArrayList<ImageItem> images = new ArrayList<ImageItem>();
				// With neither a folders nor an images key, getJSONArray throws after the title
				// change and after the list was hidden, so the grid shows whatever adapter it held
				// before.
				JSONArray arr = iconObject.getJSONArray("images");
				if (arr != null && arr.length() > 0) {
					images.clear();
					for (int pos = 0; pos < arr.length(); pos++) {
						// Per-entry catch: an image lacking src or id is reported and skipped, so
						// three entries with one bad entry yield a two-image grid.
						try {
							JSONObject iconCurrentObject = arr
									.getJSONObject(pos);
							ImageItem image = new ImageItem();
							String source = iconCurrentObject.getString("src");
							String id = iconCurrentObject.getString("id");

							if (iconCurrentObject.has("caption")) {
								String caption = iconCurrentObject
										.getString("caption");
								image.setCaption(caption);
							}

							image.setId(id);
							image.setSource(source);

							images.add(image);
						} catch (Exception e) {
							new CaughtExceptionTask(
									fragment.activity, e, fragment.appId,
									fragment.apiKey, fragment.layoutId).execute();
							e.printStackTrace();
						}
					}
				}

				fragment.gridView.setAdapter(new GalleryImageAdapter(
						fragment, fragment.activity, images));
			}
		} catch (Exception e) {
			new CaughtExceptionTask(fragment.activity,
					e, fragment.appId, fragment.apiKey,
					fragment.layoutId).execute();
			e.printStackTrace();
		}

	}
}
