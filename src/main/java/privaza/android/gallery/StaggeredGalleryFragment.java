/*
 * Shows a nested folder tree from the "feature_details" argument. Folder levels appear as cards,
 * each with one "icon_path" thumbnail loaded through Universal Image Loader and a coloured bar. A
 * leaf's images appear in a StaggeredGridView fed by StaggeredImageAdapter. A history stack holds
 * the folder levels; each card gets a StaggeredFolderClickListener, and handleBackPress unwinds
 * the stack. Every failure goes to CaughtExceptionTask along with appId, apiKey and layoutId
 * parsed in onCreateView.
 */
package privaza.android.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONObject;

import privaza.android.baselib.BaseFragment;
import privaza.android.baselib.callback.HostActivity;
import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.gallery.customView.StaggeredGridView;
import privaza.android.gallery.model.ImageItem;

public class StaggeredGalleryFragment extends BaseFragment {
    /**
     * One JSONObject per folder level shown in folderContainer; image nodes are never pushed, and
     * handleBackPress uses the size to decide what a back press does.
     */
    private Stack<JSONObject> history;
    private LinearLayout folderContainer;
    ScrollView scrollView;
    StaggeredGridView gridView;
    private ProgressBar progressBar;
    LayoutInflater layoutInflater;
    HostActivity listener;
    private View rootView;
    String appDetailsJson;
    String layoutId, appId, apiKey;
    JSONObject featureDetails;
    /**
     * Colour resource ids applied to the cards by index, repeating every five cards.
     */
    int[] colors = {Colors.yellow, Colors.yellow_drak, Colors.green, Colors.bluelight, Colors.purple};

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.gallery_3_layout, container, false);
        try {
            // Must come before loadContent, which uses history, layoutInflater and the looked-up
            // views; a host that is not a HostActivity throws inside initViews and lands in the
            // catch below.
            initViews();
            Bundle bundle = getArguments();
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
            // With isBacking false, a root that lists folders becomes the bottom of history.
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
        scrollView = (ScrollView) rootView.findViewById(ViewIds.gallery_3_layout_scrollview);
        folderContainer = (LinearLayout) rootView.findViewById(ViewIds.gallery_3_layout_linearLayout);
        gridView = (StaggeredGridView) rootView.findViewById(ViewIds.gallery_3_layout_grid_view);
        int margin = activity.getResources().getDimensionPixelSize(Dimensions.stgv_margin);
        gridView.setItemMargin(margin); // set the GridView margin
        gridView.setPadding(margin, 0, margin, 0); // have the margin on the sides as well
        this.progressBar = (ProgressBar) this.rootView.findViewById(ViewIds.gallery_3_layout_progressBar);
    }

    public void loadContent(String folderContents, boolean isBacking) {
        Log.i("ga","rres"+folderContents);
        try {
            JSONObject result = new JSONObject(folderContents);
            // Any node with "images" is shown in the grid and never pushed, even if it also has
            // "folders", so a root that is a leaf leaves history empty.
            if (result.has("images")) {
                String name = result.getString("name");
                ArrayList<ImageItem> gridItems = new ArrayList<ImageItem>();
                JSONArray jsonArray = result.getJSONArray("images");
                if (jsonArray != null && jsonArray.length() > 0) {
                    gridItems.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each image needs "src" and "id"; an entry missing either is reported and
                        // skipped, and "caption" is optional.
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

                // notifyDataSetChanged right after setAdapter asks the grid to lay out the new
                // items. A fresh load-more listener is attached every time a leaf is shown.
                StaggeredImageAdapter staggeredAdapter = new StaggeredImageAdapter(this, activity.getApplicationContext(), gridItems);
                gridView.setAdapter(staggeredAdapter);
                staggeredAdapter.notifyDataSetChanged();
                gridView.setOnLoadmoreListener(new StaggeredLoadMoreListener(this));
            } else {
                folderContainer.removeAllViews();
                // isBacking re-renders a level from history without pushing it again.
                if (!isBacking) {
                    history.push(result);
                }
                // A node with neither key throws here after being pushed. A folder missing "name"
                // or "icon_path" stops the loop, and the cards already added stay.
                JSONArray foldersArray = result.getJSONArray("folders");
                for (int i = 0; i < foldersArray.length(); i++) {
                    JSONObject folderObj = foldersArray.getJSONObject(i);
                    // Example: the eighth card, i = 7, gets 7 % 5 = 2, the green entry.
                    final int color = i % colors.length;
                    String name = folderObj.getString("name");
                    String thumbnailUrl = folderObj.getString("icon_path");
                    View mainView = layoutInflater.inflate(LayoutIds.gallery_1_item, null);
                    // The card carries its folder JSONObject as its tag for the click handler.
                    mainView.setTag(folderObj);
                    RelativeLayout rel = (RelativeLayout) mainView.findViewById(ViewIds.gallery_1_item_main_relative);
                    ImageView thumbnail = (ImageView) mainView.findViewById(ViewIds.gallery_1_item_imgVw_1);
                    TextView colorBar = (TextView) mainView.findViewById(ViewIds.gallery_1_item_bottom);
                    TextView text = (TextView) mainView.findViewById(ViewIds.gallery_1_item_textview);
                    if (!TextUtils.isEmpty(thumbnailUrl)) {
                        // Sets up the shared loader with a default configuration before
                        // displayImage. This runs only for a non-empty icon_path and repeats for
                        // each such card.
                        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this.activity));
                    }

                    // The loading, empty-URL and failed states all show the launcher icon. Images
                    // are cached in memory and on disk, EXIF orientation is applied, and RGB_565
                    // uses two bytes per pixel.
                    DisplayImageOptions options = new DisplayImageOptions.Builder()
                            .showImageOnLoading(DrawableIds.ic_launcher)
                            .showImageForEmptyUri(DrawableIds.ic_launcher)
                            .showImageOnFail(DrawableIds.ic_launcher).
                            cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                            .bitmapConfig(Bitmap.Config.RGB_565).build();
                    // Loading and progress events go to FolderThumbnailLoadingListener and
                    // FolderThumbnailProgressListener, each holding this fragment.
                    ImageLoader.getInstance().displayImage(thumbnailUrl, thumbnail, options, new FolderThumbnailLoadingListener(this), new FolderThumbnailProgressListener(this));
                    text.setText(name);
                    // getColor turns the resource id from colors into the colour value for the
                    // bar.
                    colorBar.setBackgroundColor(getResources().getColor(colors[color]));
                    rel.setOnClickListener(new StaggeredFolderClickListener(this));
                    folderContainer.addView(mainView);
                }
            }
        } catch (Exception ex) {
            new CaughtExceptionTask(activity, ex, appId, apiKey, layoutId).execute(new String[0]);
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns false when it used the press and true when the caller should handle it. At one level
     * it can only close an open grid. Above one level it closes the grid if open; otherwise it
     * pops the level, re-renders the level below with isBacking true, and sets the title from the
     * new top. Example: size 2 with the list showing drops to size 1 and returns false, and the
     * next press returns true.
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
            // Closing the grid keeps the level, because the leaf it shows was never pushed.
            if (gridView.getVisibility() == View.VISIBLE) {
                scrollView.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
            } else {
                history.pop();
                loadContent(history.get(history.size() - 1).toString(), true);
            }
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
            // An empty history, as when the root is a leaf, passes the press to the caller.
            return true;
        }
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // After the superclass call the menu is emptied, including items added before this
        // fragment's turn.
        menu.clear();
    }

}
