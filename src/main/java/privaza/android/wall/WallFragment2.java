/*
 * Reads the feature and app JSON from the arguments. A trigger wall loads its posts once at
 * creation. A plain wall shows the cached posts on every resume and, for the private layout,
 * fetches them again. A missing session opens the login screen under request code 10, and
 * onActivityResult then runs the matching task or asks the host to go back. Pull-to-refresh,
 * load-more and onResume share the isLoading and isLoadingMore flags, which are set just before a
 * post task starts.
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
 * Shows wall posts from the shared WallCache.items list, configured by the feature and app JSON
 * strings passed in the arguments.
 */
public class WallFragment2 extends BaseFragment{
	TextView emptyTextView;	
	private View rootView;
	String appDetails;
	String appFeatureId="", layoutId;	
	String featureDetails;
	private HostActivity hostCallback;
	SwipeRefreshLayout swipeRefreshLayout;	
	WallAdapter adapter;
	boolean isLoading = false;
	boolean isLoadingMore = false;
	LoadMoreListView listView;
	String triggerId, appId, apiKey, baseUrl = "";
	JSONObject featureJson;
	ProgressBar progressBar;
	private boolean hasTrigger = false;
	
		@SuppressLint("NewApi")
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			
			rootView = inflater.inflate(LayoutIds.wall_1_layout, container,	false);
			
			setHasOptionsMenu(true);
			// Falls back to an empty string when no base URL has been stored.
			baseUrl=prefs.getString("base_url", "");
			
			// Any failure here is reported through CaughtExceptionTask and stops parsing, so later
			// fields keep their defaults: a bad app_details, for example, leaves appId and apiKey
			// null. The views are still bound below.
			try {

				// wall feature details json object
				
				Bundle bundle = getArguments();
				featureDetails = bundle.getString("feature_details");
				featureJson = new JSONObject(featureDetails);
				
				// Both keys are optional; without them appFeatureId stays "" and layoutId stays
				// null.
				if(featureJson.has("app_feature_id")){
					appFeatureId = featureJson.getString("app_feature_id");
				}
				
				
				if(featureJson.has("layout_id")){
					layoutId = featureJson.getString("layout_id");
				}
				
				// app details json object
				appDetails = bundle.getString("app_details");
				JSONObject appDetailsJson = new JSONObject(appDetails);
				if(appDetailsJson.has("app_id"))
					appId = appDetailsJson.getString("app_id");
				if(appDetailsJson.has("api_key"))
					apiKey = appDetailsJson.getString("api_key");
				
				/*
				 * Wall Posts with Trigger
				 * */
				if (featureJson.has("trigger_id") ) {
					// Puts the fragment in trigger mode: onResume skips its reload, and
					// onActivityResult reruns TriggerPostsTask instead of WallPostsTask.
					hasTrigger = true;
					triggerId = featureJson.getString("trigger_id");
					// An empty user id or an empty access token counts as no session.
					if (TextUtils
							.isEmpty(UserSession.getUserId())
							|| TextUtils
									.isEmpty(UserSession.getAccessToken())) {
						Intent loginIntent = new Intent(activity,
								Login1Activity.class);
						loginIntent.putExtra("app_id", appId);
						loginIntent.putExtra("api_key", apiKey);
						// Request code 10 is what onActivityResult treats as the login result.
						startActivityForResult(loginIntent, 10);
					} else {
						new TriggerPostsTask(
								this)
								.execute();
					}
				}

			} catch (Exception e) {

				new CaughtExceptionTask(activity, e, appId, apiKey, layoutId)
						.execute();

				e.printStackTrace();

			}
			
			
			// Runs after parsing even when it failed, so onResume and the listeners always find
			// bound views.
			bindViews();
			
			return rootView;
		}
		
		private void bindViews() {
			// The host activity must implement HostActivity, or this cast throws
			// ClassCastException.
			hostCallback = ((HostActivity) activity);
			
			listView = (LoadMoreListView) rootView.findViewById(ViewIds.wall_1_listview);
			swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(ViewIds.wall_1_swipe_refresh_layout);
			progressBar = (ProgressBar)rootView.findViewById(ViewIds.wall_1_progressBar);
			emptyTextView = (TextView) rootView.findViewById(ViewIds.ui_empty_textView);
			
			// Each listener keeps this fragment so it can set the loading flags and start tasks on
			// it.
			listView.setOnLoadMoreListener(new LoadMoreListener2(this));
			swipeRefreshLayout.setOnRefreshListener(new WallRefreshListener(this));

		}
		
		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			// Only request 10 with RESULT_OK and an "error" extra equal to "0" sets this; every
			// other outcome reaches goBack below.
			boolean isLogin = false;
			switch (requestCode) {
			case 10:
				if (resultCode == Activity.RESULT_OK) {
					if(data.hasExtra("error")){
						String error=data.getStringExtra("error");
						if(error.equals("0")){
							isLogin = true;
						}						
					}	
				}
				break;

			// For request 11, a result whose error is "0" asks the host to go back.
			case 11:
				if (resultCode == Activity.RESULT_OK) {
					if(data.hasExtra("error")){
						String error=data.getStringExtra("error");
						if(error.equals("0")){
							hostCallback.goBack();
						}						
					}	
				}
				break;			
			default:
				break;
			}
			// Reruns the load for the wall's mode now that the user has logged in.
			if(isLogin){
				if(hasTrigger){
					new TriggerPostsTask(
							this)
					.execute();
				}else{
					new WallPostsTask(this).execute();
				}

			}else{
				hostCallback.goBack();
			}

		}
		
		
		@Override
		public void onResume() {
			super.onResume();
			
			// Hidden on every resume; only updateEmptyView shows it again.
			emptyTextView.setVisibility(View.GONE);
			
			if(!hasTrigger){
				
				// Cached posts are shown at once with the refresh spinner while new data is
				// fetched; the flags mark this as a refresh, not a next page.
				if(WallCache.items.size()>0){
					isLoading = true;
					isLoadingMore =  false;
					// Queued on the view rather than run now.
					swipeRefreshLayout.post(new ShowRefreshRunnable(this)
						);
					// The adapter is built once per view; later resumes hand it the same list
					// again, and updateItems notifies the list.
					if (adapter == null) {
						adapter = new WallAdapter(activity, WallCache.items, featureDetails, appDetails);
						listView.setAdapter(adapter);
					} else {
						adapter.updateItems(WallCache.items);
					}
					
					listView.setVisibility(View.VISIBLE);
					progressBar.setVisibility(View.GONE);
				}
				
				// Fetches only when online and layoutId equals the config_private_wall string; a
				// null layoutId never matches, so such a wall shows only cached posts.
				if(connectionDetector.isConnected() && this.getResources().getString(StringIds.config_private_wall).equals(layoutId)){
					if (TextUtils
							.isEmpty(UserSession.getUserId())
							|| TextUtils
									.isEmpty(UserSession.getAccessToken())) {
						Intent loginIntent = new Intent(activity,
								Login1Activity.class);
						loginIntent.putExtra("app_id", appId);
						loginIntent.putExtra("api_key", apiKey);
						startActivityForResult(loginIntent, 10);
					} else {
						new WallPostsTask(this).execute();
					}
				}
			}			
		}
		
		/**
		 * Shows the list when WallCache holds posts, the empty text when it holds none.
		 */
		final void updateEmptyView() {
			
			if(WallCache.items.size()>0)
			{
				listView.setVisibility(View.VISIBLE);
				emptyTextView.setVisibility(View.GONE);
			}else
			{						
				listView.setVisibility(View.GONE);
				emptyTextView.setVisibility(View.VISIBLE);
			}
			
		}
		
		@Override
		public void onCreateOptionsMenu(Menu menu,MenuInflater inflater) { 
			super.onCreateOptionsMenu(menu, inflater);
			// Clears items already in the menu so that only the wall menu is shown.
			menu.clear();
			inflater.inflate(MenuIds.wall_menu, menu);
		}
		
		/* Actions based on selected menu item  */
		@Override 
		public boolean onOptionsItemSelected(MenuItem item) {
			boolean handled=false;		
			
			if (item.getItemId() == ViewIds.write_wall) {
				Intent in=new Intent(activity,WallAskNowActivity.class);		
				in.putExtra("app_id",appId);
				in.putExtra("api_key",apiKey);
				in.putExtra("feature_details", featureDetails);
				startActivity(in);
				// The list stays hidden until onResume finds posts in WallCache; a trigger wall,
				// which onResume does not reload, keeps it shown.
				if (!hasTrigger)
					listView.setVisibility(View.GONE);
				handled = true;	
				
			}else{
				handled = super.onOptionsItemSelected(item);			
			}
			return handled;
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			// The cache is static, so it is cleared here to keep one wall's posts out of the next.
			WallCache.items.clear();
		}


}
