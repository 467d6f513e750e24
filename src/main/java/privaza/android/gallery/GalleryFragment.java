/*
 * Fragment that browses a nested JSON folder tree. onCreateView parses the app and feature
 * arguments and renders the root through showContent, which either fills a grid with a folder's
 * images or lists its sub-folders as tappable rows. Folder lists are pushed onto navigationStack,
 * but image grids are shown without a push, so handleBackPressed first hides an open grid and
 * otherwise pops back one level. Every parse or render error is reported through
 * CaughtExceptionTask and swallowed.
 */
package privaza.android.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONObject;

import privaza.android.baselib.BaseFragment;
import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.baselib.callback.HostActivity;
import privaza.android.gallery.model.ImageItem;

public class GalleryFragment extends BaseFragment {

	private View rootView;

	LayoutInflater inflater;

	/**
	 * Holds each folder-list JSON shown, root first; the top is the level currently listed. Grids
	 * are never pushed.
	 */
	private Stack<JSONObject> navigationStack;

	/**
	 * folderScroll and gridView are toggled as a pair; handleBackPressed reads gridView's
	 * visibility to tell which mode is on.
	 */
	ScrollView folderScroll;

	private LinearLayout contentLayout;

	GridView gridView;

	JSONObject featureDetails;

	/**
	 * appId, apiKey and layoutId are set only when their keys exist, and otherwise stay null in
	 * error reports.
	 */
	String appDetails, appId, apiKey, layoutId;

	private ProgressBar progressBar;

	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// rootView must exist before initViews, which looks up every child view inside it.
		rootView = inflater.inflate(LayoutIds.gallery_1_layout, container,
				false);
		try {

			initViews();

			Bundle b = getArguments();
			// With no arguments bundle, b is null and this throws; the catch reports it and the
			// inflated, empty layout is still returned.
			String featureDetailsStr = b.getString("feature_details");
			appDetails = b.getString("app_details");

			JSONObject appObj = new JSONObject(appDetails);
			if (appObj.has("app_id"))
				appId = appObj.getString("app_id");

			if (appObj.has("api_key"))
				apiKey = appObj.getString("api_key");

			featureDetails = new JSONObject(featureDetailsStr);
			if (featureDetails.has("layout_id"))
				layoutId = featureDetails.getString("layout_id");

			// The root goes in with isBacking false, so a folder-list root becomes the stack's
			// first entry.
			showContent(featureDetails.toString(), false);

		} catch (Exception e) {
			new CaughtExceptionTask(activity,
					e, appId, apiKey,
					layoutId).execute();
			e.printStackTrace();
		}

		return rootView;
	}

	/**
	 * Set in initViews by casting the activity; a host that does not implement HostActivity throws
	 * ClassCastException there, which onCreateView catches.
	 */
	HostActivity callback;

	/**
	 * Folder rows cycle through these colours by position. For example, the seventh folder (pos 6)
	 * gets folderColors[1].
	 */
	int[] folderColors = { Colors.yellow, Colors.yellow_drak, Colors.green,
			Colors.bluelight, Colors.purple };

	private void initViews() {
		// A fresh stack on each view creation, so navigation restarts at the root whenever the
		// view is rebuilt.
		navigationStack = new Stack<JSONObject>();
		callback = (HostActivity) activity;

		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		folderScroll = (ScrollView) rootView
				.findViewById(ViewIds.gallery_1_layout_scrollview);
		contentLayout = (LinearLayout) rootView
				.findViewById(ViewIds.gallery_1_layout_linearLayout);
		gridView = (GridView) rootView
				.findViewById(ViewIds.gallery_1_layout_grid_view);
		progressBar = (ProgressBar) rootView
				.findViewById(ViewIds.gallery_1_layout_progressBar);
	}

	// Shows the images of a folder in the grid, or lists its sub-folders
	public void showContent(String folderContents, boolean isBacking) {

		Log.i("ga", "rres" + folderContents);
		JSONObject object;
		try {
			object = new JSONObject(folderContents);

			// The images key wins over folders: an object with both is shown as a grid and is not
			// pushed.
			if (object.has("images")) {
				String folderName = object.getString("name");
				ArrayList<ImageItem> images = new ArrayList<ImageItem>();
				JSONArray arr = object.getJSONArray("images");
				if (arr != null && arr.length() > 0) {
					images.clear();
					for (int pos = 0; pos < arr.length(); pos++) {
						try {
							JSONObject iconObject = arr.getJSONObject(pos);
							ImageItem image = new ImageItem();
							String source = iconObject.getString("src");
							String id = iconObject.getString("id");

							if (iconObject.has("caption")) {
								String caption = iconObject
										.getString("caption");
								image.setCaption(caption);
							}

							image.setId(id);
							image.setSource(source);

							images.add(image);

						} catch (Exception e) {
							new CaughtExceptionTask(
									activity, e, appId, apiKey,
									layoutId).execute();
							e.printStackTrace();
						}
					}
				}
				folderScroll.setVisibility(View.GONE);
				gridView.setVisibility(View.VISIBLE);

				gridView.setAdapter(new GalleryImageAdapter(this, activity,
						images));

			} else {

				// Rows from the previous level are removed before the new ones are added.
				contentLayout.removeAllViews();
				// When going back, the target is already on top of the stack, so pushing it again
				// would duplicate it.
				if (!isBacking) {
					navigationStack.push(object);
				}

				JSONArray arr = object.getJSONArray("folders");
				for (int pos = 0; pos < arr.length(); pos++) {
					JSONObject iconObject = arr.getJSONObject(pos);
					int position = pos % folderColors.length;

					String name = iconObject.getString("name");
					// A folder missing name or icon_path throws here and ends the loop; rows
					// already added stay, and later folders are not shown.
					String iconPath = iconObject.getString("icon_path");

					View view = inflater.inflate(LayoutIds.gallery_1_item,
							null);
					view.setTag(iconObject);
					RelativeLayout rl = (RelativeLayout) view
							.findViewById(ViewIds.gallery_1_item_main_relative);
					ImageView img = (ImageView) view
							.findViewById(ViewIds.gallery_1_item_imgVw_1);
					TextView colorBar = (TextView) view
							.findViewById(ViewIds.gallery_1_item_bottom);
					TextView galleryName = (TextView) view
							.findViewById(ViewIds.gallery_1_item_textview);

					// Picasso rejects an empty path, so a folder with an empty icon_path keeps the
					// image view as inflated.
					if (!TextUtils.isEmpty(iconPath)) {
						Picasso.with(activity).load(iconPath).fit().centerInside().into(img);
					}

					galleryName.setText(name);
					colorBar.setBackgroundColor(getResources().getColor(
							folderColors[position]));

					rl.setOnClickListener(new FolderClickListener(this));

					contentLayout.addView(view);

				}
			}

		} catch (Exception e) {
			new CaughtExceptionTask(activity,
					e, appId, apiKey,
					layoutId).execute();
			e.printStackTrace();
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	// Returns true when the back press is not handled by the gallery
	public boolean handleBackPressed() {

		// Worked cases: root, A and B are pushed (size 3) and a grid is open from B. Back hides
		// the grid, the next back pops to A, the next pops to the root, and the next returns true.
		// Size 0 happens when the root itself held images.
		if (navigationStack.size() == 1) {
			if (gridView.getVisibility() == View.VISIBLE) {
				folderScroll.setVisibility(View.VISIBLE);
				gridView.setVisibility(View.GONE);

				JSONObject currentObj = navigationStack.get(navigationStack
						.size() - 1);
				if (currentObj.has("name")) {
					try {
						callback.updateTitle(currentObj.getString("name"));
					} catch (Exception e) {
						new CaughtExceptionTask(
								activity, e, appId, apiKey,
								layoutId).execute();
						e.printStackTrace();
					}
				}

				return false;
			} else {
				return true;
			}
		} else if (navigationStack.size() > 1) {
			if (gridView.getVisibility() == View.VISIBLE) {
				folderScroll.setVisibility(View.VISIBLE);
				gridView.setVisibility(View.GONE);
			} else {
				navigationStack.pop();
				showContent(
						navigationStack.get(navigationStack.size() - 1)
								.toString(), true);
			}

			// After either step the title is reset to the name of the folder now on top.
			JSONObject currentObj = navigationStack.get(navigationStack.size() - 1);
			if (currentObj.has("name")) {
				try {
					callback.updateTitle(currentObj.getString("name"));
				} catch (Exception e) {
					new CaughtExceptionTask(
							activity, e, appId, apiKey,
							layoutId).execute();
					e.printStackTrace();
				}
			}

			return false;
		} else {
			return true;
		}

	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	super.onCreateOptionsMenu(menu, inflater);
	// Clearing after super removes every item from the menu, so this screen shows no options.
	menu.clear();
	}

}
