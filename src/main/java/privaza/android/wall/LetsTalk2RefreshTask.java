package privaza.android.wall;

import android.arch.lifecycle.Lifecycle;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

import privaza.android.baselib.session.UserSession;
import privaza.android.wall.model.WallMessage;

/**
 * LetsTalkRefreshTask for LetsTalkActivity2: loads the post's conversation, shows it below the
 * post and schedules the next refresh.
 */
class LetsTalk2RefreshTask extends AsyncTask {
	/** Milliseconds between two refreshes of the conversation. */
	static final int POLL_DELAY = 5000;
	final LetsTalkActivity2 activity;

	LetsTalk2RefreshTask(LetsTalkActivity2 letsTalkActivity) {
		activity = letsTalkActivity;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		list.add(new BasicNameValuePair("question_id", activity.wallModel.getQuestionId()));
		list.add(new BasicNameValuePair("user_id", UserSession.getUserId()));
		list.add(new BasicNameValuePair("access_token", UserSession.getAccessToken()));
		return activity.apiClient.get(activity.baseUrl + "conversation", list, activity.apiKey, activity.appId);
	}

	@Override
	protected void onPostExecute(Object result) {
		// A screen that is gone (finished, or destroyed and made anew) takes no rows and no new poll.
		if (activity.isFinishing() || activity.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
			return;
		}
		activity.progressBar.setVisibility(View.GONE);
		try {
			JSONObject json = new JSONObject((String) result);
			if (json.getString("error").equals("0")) {
				JSONArray conversations = json.getJSONArray("conversations");
				activity.messages.clear();
				activity.chatContainer.removeAllViews();
				for (int i = 0; i < conversations.length(); i++) {
					WallMessage message = activity.parseMessage(conversations.getJSONObject(i));
					activity.messages.add(message);
					boolean mine = UserSession.getUserId().equals(message.getUserId());
					View row = activity.layoutInflater.inflate(mine ? LayoutIds.lets_talk_row_me : LayoutIds.lets_talk_row_you,
							activity.chatContainer, false);
					((TextView) row.findViewById(mine ? ViewIds.tvlets_talkRowMe : ViewIds.tvlets_talkRowYou))
							.setText(message.getMessage());
					activity.chatContainer.addView(row);
				}
				activity.scrollView.post(() -> activity.scrollView.fullScroll(View.FOCUS_DOWN));
			}
		} catch (Exception e) {
			// an unreadable reply leaves the conversation as it was until the next refresh
		}
		activity.scheduleRefresh(POLL_DELAY);
	}
}
