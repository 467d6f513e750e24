/*
 * Wall screen fragment that reads its feature and app settings from its arguments, wires up a
 * load-more list, pull-to-refresh and a post button, and fetches questions through GetWall2Task.
 * The pullRequested and scrollRequested flags are shared with LoadMoreListener, RefreshListener
 * and GetWall2Task. A listener sets one flag and clears the other before starting a task, and the
 * task clears both once it has handled the reply. Questions live in the static WallCache list,
 * which this fragment clears when it is destroyed. onCreateView must run before onResume, because
 * it creates the connection checker and reads the credentials that requests use.
 */
package privaza.android.wall;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import privaza.android.baselib.BaseFragment;
import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.baselib.service.PlobalFunctions;
import privaza.android.baselib.customView.LoadMoreListView;
import privaza.android.baselib.model.Contact;
import privaza.android.baselib.http.ConnectivityChecker;
import privaza.android.wall.adapter.WallListAdapter;

public class Wall2Fragment extends BaseFragment implements View.OnClickListener {
	private EditText questionEditText;
	private Button postButton;
	TextView emptyView;
	private ArrayList<Contact> locations;
	protected ConnectivityChecker connectionChecker;
	private View rootView;
	ProgressBar progressBar;
	LoadMoreListView listView;
	SwipeRefreshLayout refreshLayout;
	WallListAdapter adapter;
	String baseUrl;
	String appDetails;
	String appFeatureId;
	private String featureDetailsJson;
	JSONObject featureDetails;
	String appId;
	String apiKey;
	private String layoutId;
	private boolean moreAvailable;
	boolean pullRequested;
	boolean scrollRequested;
	
	/**
	 * appFeatureId stays empty if the feature details lack app_feature_id, and both flags start
	 * cleared, so no request is pending.
	 */
	public Wall2Fragment()
	{
		baseUrl = "";
		appFeatureId = "";
		moreAvailable = false;
		pullRequested = false;
		scrollRequested = false;
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = inflater.inflate(LayoutIds.wall_2_layout, container, false);
		bindViews();
		locations = new ArrayList<Contact>();
		connectionChecker = ConnectivityChecker.getInstance(context);
		setHasOptionsMenu(true);
		// The base address comes from preferences and defaults to empty; requests append wall to
		// it.
		baseUrl = prefs.getString("base_url", "");
		try
		{
			Bundle arguments = getArguments();
			// A missing feature_details argument or bad JSON throws here and skips every later
			// step. App id and API key are then left null and locations stays empty.
			featureDetailsJson = arguments.getString("feature_details");
			featureDetails = new JSONObject(featureDetailsJson);
			if (featureDetails.has("app_feature_id"))
				appFeatureId = featureDetails.getString("app_feature_id");
			if (featureDetails.has("layout_id"))
				layoutId = featureDetails.getString("layout_id");
			appDetails = arguments.getString("app_details");
			JSONObject appJson = new JSONObject(appDetails);
			if (appJson.has("app_id"))
				appId = appJson.getString("app_id");
			if (appJson.has("api_key"))
				apiKey = appJson.getString("api_key");
			// Locations are replaced only when the array is non-empty; getJSONObject and
			// getJSONArray throw when the nested keys are missing.
			if (featureDetails.has("communication_details_json"))
			{
				JSONArray locationArray = featureDetails.getJSONObject("communication_details_json").getJSONArray("locations");
				if (locationArray != null && locationArray.length() > 0)
				{
					locations.clear();
					locations = PlobalFunctions.getInstance(context).parseLocations(locationArray);
				}
			}
		}
		catch (Exception exception)
		{
			// appId, apiKey and layoutId may still be null when this report is sent.
			new CaughtExceptionTask(context, exception, appId, apiKey, layoutId).execute(new String[0]);
			exception.printStackTrace();
		}
		return rootView;
	}

	private void bindViews()
	{
		listView = (LoadMoreListView)rootView.findViewById(ViewIds.wall_2_loadmore_listview);
		refreshLayout = (SwipeRefreshLayout)rootView.findViewById(ViewIds.wall_2_swipe_refresh_layout);
		progressBar = (ProgressBar)rootView.findViewById(ViewIds.wall_2_progressBar);
		questionEditText = (EditText)rootView.findViewById(ViewIds.wall_2_header_post_now_text_edittext);
		postButton = (Button)rootView.findViewById(ViewIds.wall_2_header_post_now_button);
		postButton.setOnClickListener(new PostNowClickListener(this));
		emptyView = (TextView)rootView.findViewById(ViewIds.ui_empty_textView);
		// The post, load-more and refresh listeners each hold this fragment and read its fields
		// when they fire.
		listView.setOnLoadMoreListener(new LoadMoreListener(this));
		refreshLayout.setOnRefreshListener(new RefreshListener(this));
	}

	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		super.onCreateOptionsMenu(menu, inflater);
	}

	public boolean onOptionsItemSelected(MenuItem item)
	{
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Each return to the foreground starts a pull, so once questions are cached, the first cached
	 * question's id is sent as the pull marker. Offline, nothing is fetched and only a message
	 * appears.
	 */
	public void onResume()
	{
		super.onResume();
		if (connectionChecker.isConnected())
		{
			pullRequested = true;
			scrollRequested = false;
			new GetWall2Task(this).execute(new String[0]);
		} else
		{
			showMessage("Please Check Your Internet.");
		}
	}

	public void onClick(View view)
	{
	}

	/**
	 * WallCache.items is static, so clearing it here keeps the next wall screen from starting with
	 * this screen's questions.
	 */
	public void onDestroy()
	{
		super.onDestroy();
		WallCache.items.clear();
	}

}
