/*
 * Fetches one wall post by the fragment's trigger id and opens it in LetsTalkActivity, passing the
 * app and feature details along with the parsed post. The network call runs in doInBackground,
 * where a failure is reported through CaughtExceptionTask and turned into an empty reply.
 * onPostExecute then skips parsing but still hides the progress bar and updates the empty view.
 */
package privaza.android.wall;

import android.content.Intent;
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
import privaza.android.wall.model.WallModel;

/**
 * GetSingleWallTask for WallFragment2: fetches the post of the trigger id and opens its chat
 * (LetsTalkActivity) for request 11.
 */
class TriggerPostsTask extends AsyncTask {
	final WallFragment2 fragment;

	TriggerPostsTask(WallFragment2 wallFragment2) {
		fragment = wallFragment2;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		try {
			List<NameValuePair> list = new ArrayList<NameValuePair>();
			list.add(new BasicNameValuePair("app_feature_id", fragment.appFeatureId));
			// question_id narrows the wall endpoint to the trigger's post.
			list.add(new BasicNameValuePair("question_id", fragment.triggerId));
			return fragment.httpClient.get(fragment.baseUrl + "wall", list, fragment.apiKey, fragment.appId);
		} catch (Exception e) {
			new CaughtExceptionTask(fragment.context, e, fragment.appId, fragment.apiKey, fragment.layoutId).execute();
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
					JSONArray questions = json.getJSONArray("questions");
					WallModel wallModel = new WallModel();
					// Each question overwrites wallModel, so the last one is opened; an empty
					// array opens the chat with a blank new WallModel.
					for (int k = 0; k < questions.length(); k++) {
						JSONObject question = questions.getJSONObject(k);
						wallModel = WallModel.fromJson(question);
					}
					Intent intent = new Intent(fragment.context, LetsTalkActivity.class);
					intent.putExtra("app_details", fragment.appDetails);
					intent.putExtra("feature_details", fragment.featureDetails);
					intent.putExtra("wallmodel", wallModel);
					fragment.startActivityForResult(intent, 11);
				} else {
					// A non-zero error shows the server's message and opens nothing.
					fragment.showMessage(message);
				}
			} catch (Exception e) {
				new CaughtExceptionTask(fragment.context, e, fragment.appId, fragment.apiKey, fragment.layoutId).execute();
			}
		}
		fragment.progressBar.setVisibility(View.GONE);
		fragment.updateEmptyView();
	}
}
