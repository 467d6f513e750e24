/*
 * Background task that loads wall questions for Wall2Fragment and merges them into the shared
 * WallCache list. fetchWalls2 builds the request off the main thread and adds a scroll marker (the
 * last cached question id) or a pull marker (the first cached id), chosen from the fragment's
 * scrollRequested and pullRequested flags. handleWalls2Response runs on the main thread: it puts
 * pulled questions in front and appends the others, creates or updates the list adapter, and shows
 * either the list or the empty view. Whatever the outcome, it then clears both flags and stops the
 * refresh and load-more indicators, so callers set a flag just before executing the task.
 */
package privaza.android.wall;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

import privaza.android.wall.adapter.WallListAdapter;
import privaza.android.wall.model.WallModel;

class GetWall2Task extends AsyncTask {
	final Wall2Fragment fragment;

	protected Object doInBackground(Object[] params)
	{
		return fetchWalls2();
	}

	protected void onPostExecute(Object obj)
	{
		handleWalls2Response((String)obj);
	}

	protected void onPreExecute()
	{
		super.onPreExecute();
	}

	protected String fetchWalls2(String... params)
	{
		try
		{
			List<NameValuePair> list = new ArrayList<NameValuePair>();
			String url = fragment.baseUrl + "wall";
			list.add(new BasicNameValuePair("app_feature_id", fragment.appFeatureId));
			// Scroll wins when both flags are set, and with an empty cache no marker is sent at
			// all. Example: with cached ids q9, q7, q5, a scroll sends scroll=q5 and a pull sends
			// pull=q9.
			if (fragment.scrollRequested && WallCache.items.size() > 0)
				list.add(new BasicNameValuePair("scroll", WallCache.items.get(WallCache.items.size() - 1).getQuestionId()));
			else
				if (fragment.pullRequested && WallCache.items.size() > 0)
					list.add(new BasicNameValuePair("pull", WallCache.items.get(0).getQuestionId()));
			String response = fragment.httpClient.get(url, list, fragment.apiKey, fragment.appId);
			Log.i("", "Response of Getwall2AsyncTask" + response);
			return response;
		}
		catch (Exception exception)
		{
			// An empty string makes handleWalls2Response skip parsing and only end the pending state.
			return "";
		}
	}

	protected void handleWalls2Response(String response)
	{
		super.onPostExecute(response);
		boolean empty = TextUtils.isEmpty(response);
		try
		{
			if (!empty)
			{
				JSONObject json = new JSONObject(response);
				// A missing error or message key throws into the silent catch below, so only the
				// final cleanup runs.
				String error = json.getString("error");
				String message = json.getString("message");
				if (error.equals("0"))
				{
					ArrayList<WallModel> qlist = new ArrayList<WallModel>();
					JSONArray questions = json.getJSONArray("questions");
					for (int k = 0; k < questions.length(); k++)
					{
						JSONObject question = questions.getJSONObject(k);
						WallModel wallmodel = WallModel.fromJson(question);
						qlist.add(wallmodel);
					}
					// Pulled questions go ahead of the cached ones: new [q11, q10] plus cached
					// [q9, q7] gives [q11, q10, q9, q7], and that new list object replaces the
					// cache. Any other load appends to the end.
					if (fragment.pullRequested)
					{
						qlist.addAll(WallCache.items);
						WallCache.items = qlist;
						fragment.pullRequested = false;
						fragment.refreshLayout.setRefreshing(false);
					} else
					{
						WallCache.items.addAll(qlist);
					}
					// The first successful load creates the adapter from this reply's list; later
					// loads pass it the whole cache.
					if (fragment.adapter == null)
					{
						fragment.adapter = new WallListAdapter(fragment.context, qlist, fragment.featureDetails.toString(), fragment.appDetails);
						fragment.listView.setAdapter(fragment.adapter);
					} else
					{
						fragment.adapter.updateItems(WallCache.items);
					}
					if (fragment.scrollRequested)
					{
						fragment.scrollRequested = false;
						fragment.listView.onLoadMoreComplete();
					}
				} else
				{
					// On a server error the pending pull or scroll is cleared and the server's
					// message is shown.
					if (fragment.pullRequested)
					{
						fragment.pullRequested = false;
						fragment.refreshLayout.setRefreshing(false);
					} else
					if (fragment.scrollRequested)
					{
						fragment.scrollRequested = false;
						fragment.listView.onLoadMoreComplete();
					}
					fragment.showMessage(message);
				}
				// The empty view follows the size of the cache after the merge, not the size of
				// this reply.
				if (WallCache.items.size() > 0)
				{
					fragment.emptyView.setVisibility(View.GONE);
					fragment.listView.setVisibility(View.VISIBLE);
					fragment.progressBar.setVisibility(View.GONE);
				} else
				{
					fragment.emptyView.setVisibility(View.VISIBLE);
					fragment.listView.setVisibility(View.GONE);
					fragment.progressBar.setVisibility(View.GONE);
				}
			}
		}
		catch (Exception exception) { }
		// A failed fetch or an unreadable reply ends the pending pull or scroll and the first load
		// as well.
		if (fragment.pullRequested)
		{
			fragment.pullRequested = false;
			fragment.refreshLayout.setRefreshing(false);
		}
		if (fragment.scrollRequested)
		{
			fragment.scrollRequested = false;
			fragment.listView.onLoadMoreComplete();
		}
		fragment.progressBar.setVisibility(View.GONE);
	}

	GetWall2Task(Wall2Fragment wall2Fragment)
	{
		fragment = wall2Fragment;
	}
}
