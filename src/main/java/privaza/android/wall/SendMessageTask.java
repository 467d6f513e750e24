package privaza.android.wall;

import android.arch.lifecycle.Lifecycle;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import privaza.android.baselib.session.UserSession;

/**
 * Sends a message about the post. The message shows at once as a "me" row; when the server has
 * it the conversation is refreshed, otherwise the row is marked failed.
 */
class SendMessageTask extends AsyncTask {
	final LetsTalkActivity activity;
	final String message;
	private View row;

	SendMessageTask(LetsTalkActivity letsTalkActivity, String text) {
		activity = letsTalkActivity;
		message = text;
	}

	@Override
	protected void onPreExecute() {
		row = activity.layoutInflater.inflate(LayoutIds.lets_talk_row_me, activity.chatContainer, false);
		((TextView) row.findViewById(ViewIds.tvlets_talkRowMe)).setText(message);
		activity.chatContainer.addView(row);
		activity.commentEdit.setText("");
		activity.scrollView.post(() -> activity.scrollView.fullScroll(View.FOCUS_DOWN));
	}

	@Override
	protected Object doInBackground(Object[] params) {
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		list.add(new BasicNameValuePair("question_id", activity.wallModel.getQuestionId()));
		list.add(new BasicNameValuePair("message", message));
		list.add(new BasicNameValuePair("user_id", UserSession.getUserId()));
		list.add(new BasicNameValuePair("access_token", UserSession.getAccessToken()));
		return activity.apiClient.post(activity.baseUrl + "send-message", list, activity.apiKey, activity.appId);
	}

	@Override
	protected void onPostExecute(Object result) {
		// A screen that is gone (finished, or destroyed and made anew) takes no rows and no new poll.
		if (activity.isFinishing() || activity.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
			return;
		}
		boolean sent = false;
		try {
			sent = new JSONObject((String) result).getString("error").equals("0");
		} catch (Exception e) {
			// no reply or an unreadable one: the message counts as not sent
		}
		if (sent) {
			new LetsTalkRefreshTask(activity).execute();
			return;
		}
		// A refresh in between may have rebuilt the rows; the failed one is put back at the end.
		int at = activity.chatContainer.indexOfChild(row);
		if (at < 0) {
			activity.chatContainer.addView(row);
			at = activity.chatContainer.getChildCount() - 1;
		}
		activity.markMessageFailed(at);
	}
}
