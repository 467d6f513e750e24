/*
 * Background task that loads wall questions for WallFragment into the shared WallCache list and
 * drives its adapter, refresh indicator and load-more indicator. onPreExecute hides the empty
 * view. fetchWalls then sends the request off the main thread, with a scroll or pull marker chosen
 * from the fragment's loadingMore and refreshing flags. handleResponse merges the parsed reply on
 * the main thread: a plain load with neither flag set replaces the cache, a refresh puts new
 * questions in front and a load-more appends them. Failures are reported through
 * CaughtExceptionTask, and both flags and their indicators are reset at the end.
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

import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.wall.adapter.WallAdapter;
import privaza.android.wall.model.WallModel;

class GetWallsTask extends AsyncTask {
	final WallFragment fragment;

	protected Object doInBackground(Object[] params)
	{
		return fetchWalls();
	}

	protected void onPostExecute(Object obj)
	{
		handleResponse((String)obj);
	}

	protected void onPreExecute()
	{
		super.onPreExecute();
		fragment.emptyView.setVisibility(View.GONE);
	}

	protected String fetchWalls(String... params)
	{
		try
		{
			List<NameValuePair> list = new ArrayList<NameValuePair>();
			String url = fragment.baseUrl + "wall";
			list.add(new BasicNameValuePair("app_feature_id", fragment.featureId));
			// loadingMore takes precedence over refreshing. Each marker is the id of the last or
			// the first cached question, and with an empty cache no marker is sent.
			if (fragment.loadingMore && WallCache.items.size() > 0)
				list.add(new BasicNameValuePair("scroll", WallCache.items.get(WallCache.items.size() - 1).getQuestionId()));
			else
			if (fragment.refreshing && WallCache.items.size() > 0)
				list.add(new BasicNameValuePair("pull", WallCache.items.get(0).getQuestionId()));
			String response = fragment.httpClient.get(url, list, fragment.apiKey, fragment.appId);
			Log.i("", "Response of GetwallsAsyncTask" + response);
			return response;
		}
		catch (Exception exception)
		{
			// The failure is reported and an empty reply is returned, which handleResponse treats
			// as nothing to parse.
			new CaughtExceptionTask(fragment.context, exception, fragment.appId, fragment.apiKey, fragment.layoutId).execute(new String[0]);
			exception.printStackTrace();
			return "";
		}
	}

	protected void handleResponse(String response)
	{
		super.onPostExecute(response);
		if (!TextUtils.isEmpty(response))
			try
			{
				JSONObject json = new JSONObject(response);
				String error = json.getString("error");
				String message = json.getString("message");
				if (error.equals("0"))
				{
					ArrayList<WallModel> qlist = new ArrayList<WallModel>();
					// A plain load clears the cache before parsing, so reloading with cached [a,
					// b] and a reply of [a, b, c] gives [a, b, c], not five items.
					if (!fragment.refreshing && !fragment.loadingMore)
						WallCache.items.clear();
					JSONArray questions = json.getJSONArray("questions");
					for (int k = 0; k < questions.length(); k++)
					{
						JSONObject question = questions.getJSONObject(k);
						WallModel wallmodel = WallModel.fromJson(question);
						qlist.add(wallmodel);
					}

					// On refresh the new questions go in front: reply [d] with cache [a, b, c]
					// makes [d, a, b, c], held in a new list object that replaces WallCache.items.
					if (fragment.refreshing)
					{
						qlist.addAll(WallCache.items);
						WallCache.items = qlist;
						fragment.refreshing = false;
						fragment.swipeRefreshLayout.setRefreshing(false);
					} else
					{
						WallCache.items.addAll(qlist);
					}
					// The adapter is created on WallCache.items itself. Later loads pass it the
					// current cache list, which matters after a refresh has swapped in a new list
					// object.
					if (fragment.adapter == null)
					{
						fragment.adapter = new WallAdapter(fragment.context, WallCache.items, fragment.featureDetails, fragment.appDetails);
						fragment.listView.setAdapter(fragment.adapter);
					} else
					{
						fragment.adapter.updateItems(WallCache.items);
					}
					if (fragment.loadingMore)
					{
						fragment.loadingMore = false;
						fragment.listView.onLoadMoreComplete();
					}
					fragment.listView.setVisibility(View.VISIBLE);
				} else
				{
					// On a server error the pending refresh or load-more is cleared and the
					// server's message is shown.
					if (fragment.refreshing)
					{
						fragment.refreshing = false;
						fragment.swipeRefreshLayout.setRefreshing(false);
					} else
					if (fragment.loadingMore)
					{
						fragment.loadingMore = false;
						fragment.listView.onLoadMoreComplete();
					}
					fragment.showMessage(message);
				}
			}
			catch (Exception exception)
			{
				new CaughtExceptionTask(fragment.context, exception, fragment.appId, fragment.apiKey, fragment.layoutId).execute(new String[0]);
				exception.printStackTrace();
			}
		// A failed fetch or an unreadable reply ends the pending pull or load-more as well.
		if (fragment.refreshing)
		{
			fragment.refreshing = false;
			fragment.swipeRefreshLayout.setRefreshing(false);
		}
		if (fragment.loadingMore)
		{
			fragment.loadingMore = false;
			fragment.listView.onLoadMoreComplete();
		}
		// updateEmptyState runs last, after the cache and the adapter reflect this reply.
		if (fragment.progressBar.isShown())
			fragment.progressBar.setVisibility(View.GONE);
		fragment.updateEmptyState();
	}

	GetWallsTask(WallFragment wallFragment)
	{
		fragment = wallFragment;
	}
}
