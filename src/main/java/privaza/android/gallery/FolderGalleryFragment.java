/*
 * Shows a nested folder tree taken from the "feature_details" argument. Folder levels appear as
 * cards in a scroll view, and a leaf's images appear in a grid. A history stack holds the folder
 * levels. FolderClickListener2 handles card taps by calling loadContent or filling the grid, and
 * handleBackPress unwinds by closing the grid or popping a level. Each failure goes to
 * CaughtExceptionTask together with appId, apiKey and layoutId.
 */
package privaza.android.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Stack;

import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

import privaza.android.baselib.BaseFragment;
import privaza.android.baselib.callback.HostActivity;
import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.gallery.model.ImageItem;

public class FolderGalleryFragment extends BaseFragment {
    /**
     * One JSONObject per folder level shown in folderContainer; image nodes are never pushed. Its
     * size drives handleBackPress: at one level only the grid can be closed, and above one, levels
     * are popped.
     */
    private Stack<JSONObject> history;
    private LinearLayout folderContainer;
    /**
     * Package-visible so that FolderClickListener2 can switch between the folder list (scrollView)
     * and the image grid; loadContent and handleBackPress toggle the same pair.
     */
    ScrollView scrollView;
    GridView gridView;
    private ProgressBar progressBar;
    LayoutInflater layoutInflater;
    HostActivity listener;
    private View rootView;
    /**
     * Read in onCreateView and sent with every CaughtExceptionTask; any missing key leaves its
     * value null in those reports.
     */
    String appId, layoutId, apiKey;
    JSONObject featureDetails;
    /**
     * Kept as the raw string so GridImageClickListener can forward it to the full-screen activity.
     */
    String appDetailsJson;

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.gallery_1_layout, container, false);
        try {
            // Must run before loadContent, which needs history, layoutInflater and the looked-up
            // views. A host that is not a HostActivity makes the cast in initViews throw, which
            // lands in the catch below.
            initViews();
            Bundle bundle = getArguments();
            // Both argument strings are required and parsed as JSON; a null bundle throws here.
            String mainJsonString = bundle.getString("feature_details");
            appDetailsJson = bundle.getString("app_details");
            JSONObject obj = new JSONObject(appDetailsJson);
            if (obj.has("app_id")) {
                appId = obj.getString("app_id");
            }
            if (obj.has("api_key")) {
                apiKey = obj.getString("api_key");
            }
            featureDetails = new JSONObject(mainJsonString);
            if (featureDetails.has("layout_id")) {
                layoutId = featureDetails.getString("layout_id");
            }
            // The root passes through loadContent with isBacking false, so a root that lists
            // folders becomes the bottom of history.
            loadContent(featureDetails.toString(), false);
        }
        catch (Exception e)
        {
            new CaughtExceptionTask(activity, e, appId, apiKey, layoutId).execute(new String[0]);
            e.printStackTrace();
        }
        return rootView;
    }


    private void initViews() {
        history = new Stack<JSONObject>();
        listener = (HostActivity) activity;
        layoutInflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        scrollView = (ScrollView) rootView.findViewById(ViewIds.gallery_1_layout_scrollview);
        folderContainer = (LinearLayout) rootView.findViewById(ViewIds.gallery_1_layout_linearLayout);
        gridView = (GridView) rootView.findViewById(ViewIds.gallery_1_layout_grid_view);
        this.progressBar = (ProgressBar) this.rootView.findViewById(ViewIds.gallery_1_layout_progressBar);
    }

    /**
     * Renders one node. A node with "images" fills the grid; otherwise its "folders" are listed.
     * isBacking re-renders the node without pushing it onto history, as happens when going back.
     */
    public void loadContent(String folderContents, boolean isBacking) {
        Log.i("ga","rres"+folderContents);
        try {
            JSONObject result = new JSONObject(folderContents);
            // A node counts as a leaf whenever it has "images", even if it also has "folders".
            // Leaves are never pushed, so a root that is a leaf leaves history empty.
            if (result.has("images")) {
                String name = result.getString("name");
                ArrayList<ImageItem> gridItems = new ArrayList<ImageItem>();
                JSONArray jsonArray = result.getJSONArray("images");
                if (jsonArray != null && jsonArray.length() > 0) {
                    gridItems.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each image needs "src" and "id"; an entry missing either is reported and
                        // skipped while the loop continues. "caption" is optional.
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
                            new CaughtExceptionTask(activity, e, appId, apiKey, layoutId).execute(new String[0]);
                            e.printStackTrace();
                        }
                    }
                }
                scrollView.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
                GridImageAdapter adapter = new GridImageAdapter(this, activity, gridItems);
                gridView.setAdapter(adapter);
            }
            else {
                // Old cards are removed first, so only the current level's cards remain.
                folderContainer.removeAllViews();
                if (!isBacking) {
                    history.push(result);
                }
                // A node with neither key throws here after it has been pushed. A folder without
                // "name" stops the loop, and the cards already added stay on screen.
                JSONArray foldersArray = result.getJSONArray("folders");
                for (int i = 0; i < foldersArray.length(); i++) {
                    JSONObject folderObj = foldersArray.getJSONObject(i);
                    final int color = i % 5;
                    String name = folderObj.getString("name");
                    View mainView = layoutInflater.inflate(LayoutIds.gallery_2_item, null);
                    // The card carries its folder JSONObject as its tag for the click handler.
                    mainView.setTag(folderObj);
                    RelativeLayout rel = (RelativeLayout) mainView.findViewById(ViewIds.gallery_2_item_main_relative);
                    LinearLayout previewStrip = (LinearLayout) mainView.findViewById(ViewIds.gallery_2_item_linearLayout);
                    TextView nameText = (TextView) mainView.findViewById(ViewIds.gallery_2_item_textview);
                    TextView layer = (TextView) mainView.findViewById(ViewIds.gallery_2_item_layer_textView);
                    ImageView image = (ImageView) mainView.findViewById(ViewIds.gallery_2_item_imgVw_1);
                    previewStrip.removeAllViews();
                    try {
                        // The try wraps the whole preview loop, so one failing preview drops the
                        // rest of this card's previews, but the card is still named and added.
                        ArrayList<String> imgArray = getImgUrl(folderObj);
                        for (int j = 0; j < imgArray.size(); j++) {
                            View preview = layoutInflater.inflate(LayoutIds.gallery_2_imageview, null);
                            RelativeLayout previewLayout = (RelativeLayout) preview.findViewById(ViewIds.gallery_2_imageview_RelativeLayout);
                            ImageView imageView = (ImageView) preview.findViewById(ViewIds.gallery_2_imageview);
                            Picasso.with(activity)
                                    .load(imgArray.get(j))
                                    .into(imageView);
                            // Zero width with weight 1 splits the strip equally: with 4 previews,
                            // each takes a quarter of the width.
                            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                            param.weight = 1f;
                            previewLayout.setLayoutParams(param);
                            // Only the last preview hides its divider, so dividers show only
                            // between previews.
                            if (j == imgArray.size() - 1) {
                                TextView divider = (TextView) preview.findViewById(ViewIds.gallery_2_imageview_divider);
                                divider.setVisibility(View.GONE);
                            }
                            previewStrip.addView(previewLayout);
                        }
                    } catch (Exception e) {
                        new CaughtExceptionTask(activity, e, appId, apiKey, layoutId).execute(new String[0]);
                        e.printStackTrace();
                    }
                    nameText.setText(name);
                    // Each bringToFront moves its view to the end of the parent's drawing order.
                    // The text therefore ends up above the image, which sits above the layer.
                    layer.bringToFront();
                    image.bringToFront();
                    nameText.bringToFront();
                    // Each card gets its own listener; every listener shares this fragment and
                    // reads its folder from the tag.
                    rel.setOnClickListener(new FolderClickListener2(this));
                    folderContainer.addView(mainView);
                }
            }
        } catch (Exception ex) {
            new CaughtExceptionTask(activity, ex, appId, apiKey, layoutId).execute(new String[0]);
            ex.printStackTrace();
        }
    }

    // Collects the first image of each image folder, descending into sub-folders
    private ArrayList<String> getImgUrl(JSONObject jobj) {
        ArrayList<String> imgArray = new ArrayList<String>();
        try {
            if (jobj.has("images")) {
                JSONArray imgArr = jobj.getJSONArray("images");
                if (imgArr != null && imgArr.length() > 0) {
                    // Only the first image stands for a leaf, so a leaf adds at most one URL and
                    // an empty images array adds none.
                    JSONObject obj = imgArr.getJSONObject(0);
                    String src = obj.getString("src");
                    imgArray.add(src);
                }
            } else {
                // A node without "images" must have "folders"; otherwise JSONException is reported
                // and an empty list is returned. Example: sub-folders A (images a1, a2) and B
                // (images b1) give [a1, b1]. An error inside one child's call empties only that
                // child's share.
                JSONArray arr = jobj.getJSONArray("folders");
                for (int j = 0; j < arr.length(); j++) {
                    JSONObject obj = arr.getJSONObject(j);
                    ArrayList<String> imgArr = getImgUrl(obj);
                    imgArray.addAll(imgArr);
                }
            }
        } catch (Exception e) {
            new CaughtExceptionTask(activity, e, appId, apiKey, layoutId).execute(new String[0]);
            e.printStackTrace();
        }
        return imgArray;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns false when it used the back press and true when nothing is left to unwind. With
     * history [root, Trips] and a leaf's grid open, the first press hides the grid and sets the
     * title to "Trips". The second pops Trips and re-renders root with isBacking true, so root is
     * not pushed again. The third, at size 1 with the list showing, falls through to true.
     */
    public boolean handleBackPress() {
        if (history.size() == 1) {
            if (gridView.getVisibility() == View.VISIBLE) {
                scrollView.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
                JSONObject jobj = history.get(history.size() - 1);
                if (jobj.has("name")) {
                    try {
                        this.listener.updateTitle(jobj.getString("name"));
                    } catch (Exception e) {
                        new CaughtExceptionTask(activity, e, appId, apiKey, layoutId).execute(new String[0]);
                        e.printStackTrace();
                    }
                }
                return false;
            }
        } else if (history.size() > 1) {
            // Closing the grid keeps the level, because the leaf whose images it shows was never
            // pushed.
            if (gridView.getVisibility() == View.VISIBLE) {
                scrollView.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
            } else {
                history.pop();
                loadContent(history.get(history.size() - 1).toString(), true);
            }
            // Both branches reset the title from the level that is now on top.
            JSONObject jobj = history.get(history.size() - 1);
            if (jobj.has("name")) {
                try {
                    this.listener.updateTitle(jobj.getString("name"));
                } catch (Exception e) {
                    new CaughtExceptionTask(activity, e, appId, apiKey, layoutId).execute(new String[0]);
                    e.printStackTrace();
                }
            }
            return false;
        } else {
            // An empty history, as when the root itself is a leaf, passes the back press to the
            // caller.
            return true;
        }
        return true;
    }

}
