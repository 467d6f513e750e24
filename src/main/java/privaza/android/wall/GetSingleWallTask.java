/*
 * Background task that fetches one wall question from the server and, on success, opens the
 * conversation screen for it. requestWall runs off the main thread and sends the fragment's
 * feature id, trigger id and credentials to the wall endpoint. handleResponse runs on the main
 * thread, parses the JSON reply and starts LetsTalkActivity for a result, passing the parsed
 * model. Failures at either stage are reported through CaughtExceptionTask rather than thrown.
 * Once parsing ends, whether or not it succeeded, the progress bar is hidden and the empty state
 * is updated.
 */
package privaza.android.wall;

import android.content.Intent;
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
import privaza.android.wall.model.WallModel;

class GetSingleWallTask extends AsyncTask {
	final WallFragment fragment;

	protected Object doInBackground(Object[] params)
	{
		return requestWall();
	}

	protected void onPostExecute(Object obj)
	{
		handleResponse((String)obj);
	}

	protected void onPreExecute()
	{
		super.onPreExecute();
	}

	protected String requestWall(String... params)
	{
		String response;
		try
		{
			List<NameValuePair> list = new ArrayList<NameValuePair>();
			String url = fragment.baseUrl + "wall";
			list.add(new BasicNameValuePair("app_feature_id", fragment.featureId));
			list.add(new BasicNameValuePair("question_id", fragment.triggerId));
			// The feature id and trigger id go as query parameters; any exception here is reported
			// and becomes an empty reply.
			response = fragment.httpClient.get(url, list, fragment.apiKey, fragment.appId);
			Log.i("", "Response of GetSingleWallAsynkTask" + response);
		}
		catch (Exception exception)
		{
			new CaughtExceptionTask(fragment.context, exception, fragment.appId, fragment.apiKey, fragment.layoutId).execute(new String[0]);
			exception.printStackTrace();
			response = "";
		}
		return response;
	}

	protected void handleResponse(String response)
	{
		super.onPostExecute(response);
		// An empty reply, such as the one a failed request returns, skips parsing and goes
		// straight to hiding the progress bar.
		if (!TextUtils.isEmpty(response))
			try
			{
				JSONObject json = new JSONObject(response);
				// getString throws if the error or message key is absent, which sends control to
				// the catch block; only an error value of 0 counts as success.
				String error = json.getString("error");
				json.getString("message");
				if (error.equals("0"))
				{
					JSONArray questions = json.getJSONArray("questions");
					WallModel wallModel = new WallModel();
					// All questions write into the one model created above. profile_picture is the
					// only optional key; any other missing key throws, and the screen is not
					// opened.
					for (int k = 0; k < questions.length(); k++)
					{
						JSONObject question = questions.getJSONObject(k);
						wallModel.setQuestionId(question.getString("question_id"));
						wallModel.setAppId(question.getString("app_id"));
						wallModel.setUserId(question.getString("user_id"));
						wallModel.setLocationId(question.getString("location_id"));
						wallModel.setMessage(question.getString("message"));
						wallModel.setImages(question.getString("images"));
						wallModel.setStatus(question.getString("status"));
						if (question.has("profile_picture"))
							wallModel.setProfilePicture(question.getString("profile_picture"));
						wallModel.setAddedDate(question.getString("added_date"));
						wallModel.setModifiedDate(question.getString("modified_date"));
						wallModel.setName(question.getString("name"));
						wallModel.setEmail(question.getString("email"));
						wallModel.setPhoneNo(question.getString("phone_no"));
						wallModel.setLocationName(question.getString("location_name"));
					}

					Intent intent = new Intent(fragment.context, LetsTalkActivity.class);
					intent.putExtra("app_details", fragment.appDetails);
					intent.putExtra("feature_details", fragment.featureDetails);
					intent.putExtra("wallmodel", wallModel);
					// Request code 11 brings the result back to the fragment's result callback
					// when the conversation screen closes.
					fragment.startActivityForResult(intent, 11);
				}
			}
			catch (Exception exception)
			{
				new CaughtExceptionTask(fragment.context, exception, fragment.appId, fragment.apiKey, fragment.layoutId).execute(new String[0]);
				exception.printStackTrace();
			}
		if (fragment.progressBar.isShown())
			fragment.progressBar.setVisibility(View.GONE);
		fragment.updateEmptyState();
	}

	GetSingleWallTask(WallFragment wallFragment)
	{
		fragment = wallFragment;
	}
}
