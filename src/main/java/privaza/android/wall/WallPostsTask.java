/*
 * Fetches the fragment's wall, merges the posts into the shared WallCache.items, and hands that
 * list to the fragment's adapter, creating the adapter on first use. The fragment's isLoading and
 * isLoadingMore flags pick the request: a full reload, a pull for posts newer than the first
 * cached one, or a scroll for posts older than the last. onPostExecute clears whichever flag was
 * set and stops its spinner on every path.
 */
package privaza.android.wall;

import android.os.AsyncTask;
import android.text.TextUtils;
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

/**
 * GetWallsTask for WallFragment2: loads its wall into WallCache.items as a full reload, a pull
 * for newer posts (isLoading) or a scroll for older ones (isLoadingMore).
 */
class WallPostsTask extends AsyncTask {
	final WallFragment2 fragment;

	WallPostsTask(WallFragment2 wallFragment2) {
		fragment = wallFragment2;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		fragment.emptyTextView.setVisibility(View.GONE);
	}

	@Override
	protected Object doInBackground(Object[] params) {
		try {
			List<NameValuePair> list = new ArrayList<NameValuePair>();
			list.add(new BasicNameValuePair("app_feature_id", fragment.appFeatureId));
			// isLoadingMore is checked first, so with both flags set the scroll cursor is sent;
			// with an empty cache no cursor is added and the request is a plain reload.
			if (fragment.isLoadingMore && WallCache.items.size() > 0)
				list.add(new BasicNameValuePair("scroll", WallCache.items.get(WallCache.items.size() - 1).getQuestionId()));
			else if (fragment.isLoading && WallCache.items.size() > 0)
				list.add(new BasicNameValuePair("pull", WallCache.items.get(0).getQuestionId()));
			return fragment.httpClient.get(fragment.baseUrl + "wall", list, fragment.apiKey, fragment.appId);
		} catch (Exception e) {
			new CaughtExceptionTask(fragment.context, e, fragment.appId, fragment.apiKey, fragment.layoutId).execute();
			// An empty reply makes onPostExecute skip parsing and run only the cleanup at its end.
			return "";
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		String response = (String) result;
		if (!TextUtils.isEmpty(response)) {
			try {
				JSONObject json = new JSONObject(response);
				String error = json.getString("error");
				String message = json.getString("message");
				if (error.equals("0")) {
					ArrayList<WallModel> qlist = new ArrayList<WallModel>();
					// Only a full reload empties the cache; pull and scroll keep it and merge into
					// it.
					if (!fragment.isLoading && !fragment.isLoadingMore)
						WallCache.items.clear();
					JSONArray questions = json.getJSONArray("questions");
					for (int k = 0; k < questions.length(); k++) {
						JSONObject question = questions.getJSONObject(k);
						WallModel wallmodel = WallModel.fromJson(question);
						qlist.add(wallmodel);
					}
					// Pulled posts go before the cached ones; the others are appended.
					if (fragment.isLoading) {
						// For example, a cache of [5, 4, 3] and pulled posts [7, 6] give [7, 6, 5,
						// 4, 3]; WallCache.items then refers to this new list object.
						qlist.addAll(WallCache.items);
						WallCache.items = qlist;
						fragment.isLoading = false;
						fragment.swipeRefreshLayout.setRefreshing(false);
					} else {
						WallCache.items.addAll(qlist);
					}
					// The adapter is built once with the cached list; later loads pass the current
					// list, which may be a new object after a pull, through updateItems.
					if (fragment.adapter == null) {
						fragment.adapter = new WallAdapter(fragment.context, WallCache.items, fragment.featureDetails, fragment.appDetails);
						fragment.listView.setAdapter(fragment.adapter);
					} else {
						fragment.adapter.updateItems(WallCache.items);
					}
					if (fragment.isLoadingMore) {
						fragment.isLoadingMore = false;
						fragment.listView.onLoadMoreComplete();
					}
				} else {
					if (fragment.isLoading) {
						fragment.isLoading = false;
						fragment.swipeRefreshLayout.setRefreshing(false);
					} else if (fragment.isLoadingMore) {
						fragment.isLoadingMore = false;
						fragment.listView.onLoadMoreComplete();
					}
					fragment.showMessage(message);
				}
			} catch (Exception e) {
				new CaughtExceptionTask(fragment.context, e, fragment.appId, fragment.apiKey, fragment.layoutId).execute();
			}
		}
		// A failed fetch or an unreadable reply ends the pending pull or load-more as well.
		if (fragment.isLoading) {
			fragment.isLoading = false;
			fragment.swipeRefreshLayout.setRefreshing(false);
		}
		if (fragment.isLoadingMore) {
			fragment.isLoadingMore = false;
			fragment.listView.onLoadMoreComplete();
		}
		fragment.progressBar.setVisibility(View.GONE);
		fragment.updateEmptyView();
	}
}
