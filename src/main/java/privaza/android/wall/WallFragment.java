/*
 * Builds a pull-to-refresh, load-more list of wall posts for one app feature, taking the feature
 * and app settings as JSON strings from the fragment arguments in onCreateView. onResume then
 * shows any posts already cached and, when online, starts GetWallsTask for a public wall or, for a
 * private one, either that task or a login screen whose result comes back through
 * onActivityResult. WallRefreshListener and WallLoadMoreListener hold this fragment, set its
 * refreshing and loadingMore flags and start the same task, so those flags, the views and the
 * static cache are the state they share. onDestroy empties that cache.
 */
package privaza.android.wall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.json.JSONObject;

import privaza.android.baselib.BaseFragment;
import privaza.android.baselib.callback.HostActivity;
import privaza.android.baselib.session.UserSession;
import privaza.android.baselib.customView.LoadMoreListView;
import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.login.Login1Activity;
import privaza.android.wall.adapter.WallAdapter;

/**
 * Shows the entries held in WallCache.items. When the feature JSON has a trigger_id, one wall is
 * fetched instead and onResume skips all list loading.
 */
public class WallFragment extends BaseFragment{

	/**
	 * Read from the base_url preference in onCreateView, and empty when it is unset.
	 */
	String baseUrl = "";
	/**
	 * Both stay null when app_details lacks app_id or api_key, and are passed on as they are to
	 * the login screen, the compose screen and exception reports.
	 */
	String appId,apiKey;
	/**
	 * The owning activity cast in initViews; an activity that does not implement HostActivity
	 * makes that cast throw ClassCastException.
	 */
	private HostActivity host;
	
	SwipeRefreshLayout swipeRefreshLayout;
	
	LoadMoreListView listView;
	
	TextView emptyView;
	ProgressBar progressBar;
	private View rootView;
	
	WallAdapter adapter;
	
	/**
	 * Raw JSON strings kept so they can be handed unchanged to WallAdapter and WallAskNowActivity.
	 */
	String featureDetails,appDetails;
	JSONObject featureJson;
	
	/**
	 * onResume and the two listeners always set these as a pair, one true and the other false, so
	 * at most one is true before each GetWallsTask starts.
	 */
	boolean refreshing = false;
	boolean loadingMore = false;
	
	/**
	 * Null when the feature has no layout_id; equals(null) is false, so onResume then matches
	 * neither wall type and loads nothing.
	 */
	String layoutId;
	
	private boolean hasTrigger = false;
	String triggerId;
	
	String featureId = "";
	
	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(LayoutIds.wall_1_layout, container, false);
		
		// Without this, onCreateOptionsMenu is not called and the write_wall item never appears.
		setHasOptionsMenu(true);
		
		baseUrl = prefs.getString("base_url", "");
		// A null argument bundle, a missing feature_details or app_details string, or malformed
		// JSON lands in the catch below; fields not yet reached keep their defaults, and since the
		// trigger check comes last, any such failure leaves hasTrigger false so onResume loads the
		// list.
		try 
		{
			Bundle bundle = getArguments();
			featureDetails = bundle.getString("feature_details");
			featureJson = new JSONObject(featureDetails);
			if(featureJson.has("app_feature_id"))
			{
				featureId = featureJson.getString("app_feature_id");
			}
			if(featureJson.has("layout_id"))
			{
				layoutId = featureJson.getString("layout_id");
			}
			
			appDetails = bundle.getString("app_details");
			JSONObject appDetailsJson = new JSONObject(appDetails);
			
			if(appDetailsJson.has("app_id"))
			{
				appId = appDetailsJson.getString("app_id");
			}
			if(appDetailsJson.has("api_key"))
			{
				apiKey = appDetailsJson.getString("api_key");
			}
			
			if(featureJson.has("trigger_id"))
			{
				hasTrigger = true;
				triggerId = featureJson.getString("trigger_id");
				new GetSingleWallTask(this).execute();
			}
		}
		catch (Exception e) 
		{
			// If the failure came before app_id, api_key or layout_id were read, they are passed
			// on here as null.
			new CaughtExceptionTask(activity, e, appId, apiKey, layoutId).execute();
			e.printStackTrace();
		}
		
		// Runs even after a failure, so that onResume and the listeners find non-null view fields.
		initViews();
		
		return rootView;
	}
	
	/**
	 * Binds the views from wall_1_layout and attaches both listeners; each keeps this fragment and
	 * writes its flags directly.
	 */
	private void initViews()
	{
		host = (HostActivity)activity; 
		listView = (LoadMoreListView)rootView.findViewById(ViewIds.wall_1_listview);
		swipeRefreshLayout = (SwipeRefreshLayout)rootView.findViewById(ViewIds.wall_1_swipe_refresh_layout);
		emptyView = (TextView)rootView.findViewById(ViewIds.ui_empty_textView);
		progressBar = (ProgressBar)rootView.findViewById(ViewIds.wall_1_progressBar);
		
		listView.setOnLoadMoreListener(new WallLoadMoreListener(this));
		swipeRefreshLayout.setOnRefreshListener(new WallRefreshListener(this));
	}
	
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a successful login under request code 10 sets this; every other outcome, including
		// a cancel, any request code 11 result or an unknown code, ends in host.goBack() below.
		boolean addWall = false;
		
		switch (requestCode) {
		// login requested before loading a private wall
		case 10:
			if(resultCode == Activity.RESULT_OK)
			{
				// A login counts as successful only with an error extra equal to "0"; a missing
				// extra or any other value falls through to goBack.
				if(data.hasExtra("error") && (data.getStringExtra("error").equals("0")))
					addWall = true;
			}
			break;
		case 11:
			if(resultCode == Activity.RESULT_OK)
			{
				if(data.hasExtra("error") && (data.getStringExtra("error").equals("0")))
					host.goBack();
			}
			break;

		default:
			break;
		}
		
		if(addWall)
		{
			new GetWallsTask(this).execute();
		}
		else
		{
			host.goBack();
		}
	}

	
	@Override
	public void onResume() {
		
		super.onResume();
		
		// Within this method the empty view is never shown again, since updateEmptyState is only
		// reached here when the cache has items.
		emptyView.setVisibility(View.GONE);
		
		if(!hasTrigger)
		{
			// Cached posts are shown at once with the spinner on, before any new load. The adapter
			// is created on the first pass and afterwards is given the cache again through
			// updateItems.
			if(WallCache.items.size() > 0)
			{
				refreshing = true;
				loadingMore = false;
				// setRefreshing is posted rather than called directly, so it runs on a later turn
				// of the UI thread's message queue.
				swipeRefreshLayout.post(new ShowRefreshRunnable(this));
				if(adapter == null)
				{
					adapter = new WallAdapter(activity, WallCache.items, featureDetails,appDetails);
					listView.setAdapter(adapter);
				}
				else
				{
					adapter.updateItems(WallCache.items);
				}
				
				listView.setVisibility(View.VISIBLE);
				progressBar.setVisibility(View.GONE);
				updateEmptyState();
				
			}

			if(connectionDetector.isConnected())
			{
				// For example, a layout_id equal to the private-wall text with an empty access
				// token leads to Login1Activity under request code 10; with both user ID and token
				// present, GetWallsTask starts straight away.
				if(getResources().getString(StringIds.config_wall).equals(layoutId))
					new GetWallsTask(this).execute();
				else if(getResources().getString(StringIds.config_private_wall).equals(layoutId))
				{
					// TextUtils.isEmpty is true for both null and "", so a missing session value
					// also leads to login.
					if(TextUtils.isEmpty(UserSession.getUserId())
							||
							TextUtils.isEmpty(UserSession.getAccessToken())
							)
					{
						Intent intent = new Intent(activity,Login1Activity.class);
						intent.putExtra("app_id", appId);
						intent.putExtra("api_key", apiKey);
						startActivityForResult(intent, 10);
					}
					else
					{
						new GetWallsTask(this).execute();
					}
					
				}
			}
		}
		
		
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// Clearing first drops any items already in the menu, leaving only those from wall_menu.
		menu.clear();
		inflater.inflate(MenuIds.wall_menu, menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		boolean handled = false;
		
		if(item.getItemId() == ViewIds.write_wall)
		{
			Intent intent = new Intent(activity,WallAskNowActivity.class);
			intent.putExtra("app_id", appId);
			intent.putExtra("api_key", apiKey);
			intent.putExtra("feature_details", featureDetails);
			startActivity(intent);
			
			// The list is hidden while composing. onResume shows it again only if WallCache.items
			// is non-empty.
			listView.setVisibility(View.GONE);
			handled = true;
		}
		else
			handled = super.onOptionsItemSelected(item);
		
		return handled;
	}
	
	/**
	 * Shows the list when WallCache.items has entries and the empty text otherwise, so exactly one
	 * of the two ends up visible.
	 */
	final void updateEmptyState()
	{
		if(WallCache.items.size() > 0)
		{
			listView.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
		}
		else
		{
			listView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The cache is static, so it is cleared here to keep one wall's posts out of the next.
		WallCache.items.clear();
	}
}
