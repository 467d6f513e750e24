/*
 * Shows the conversation for one wall post, headed by a copy of the wall list item for that post:
 * its title, relative date, description cut to two lines and icon. onCreate reads the stored base
 * URL, parses the intent extras and binds the views. onResume refreshes through
 * LetsTalk2RefreshTask when a user id and access token are stored, and opens Login1Activity for a
 * result otherwise. Sending, polling and retry prompts are done by LetsTalk2 helper classes that
 * are given this activity. Notices appear as Toasts, and parsed messages also carry a profile
 * picture when the server sends one.
 */
package privaza.android.wall;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Timer;

import org.json.JSONObject;

import privaza.android.baselib.BaseActivity;
import privaza.android.baselib.session.UserSession;
import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.baselib.service.TimeAgo;
import privaza.android.login.Login1Activity;
import privaza.android.wall.model.WallMessage;
import privaza.android.wall.model.WallModel;

public class LetsTalkActivity2 extends BaseActivity implements View.OnClickListener {

	EditText commentEdit;
	private ImageView sendButton;
	LinearLayout chatContainer;
	LayoutInflater layoutInflater;
	TimeAgo timeFormatter;
	ScrollView scrollView;
	private Timer pollTimer;
	String baseUrl;
	ProgressBar progressBar;
	/**
	 * featureId defaults to an empty string, while the other ids stay null when their keys are
	 * absent.
	 */
	String appId, apiKey, featureName, featureId = "", layoutId;
	private String appName;
	WallModel wallModel;
	/**
	 * Request code for the login screen, matched by the literal case 10 in onActivityResult.
	 */
	protected final int requestCode = 10;
	ArrayList<WallMessage> messages = new ArrayList<WallMessage>();
	private LinearLayout commentView;
	ImageView iconView;
	// Picasso keeps its targets weakly, so the screen holds this one.
	private final LetsTalk2PictureTarget pictureTarget = new LetsTalk2PictureTarget(this);
	private TextView titleView, dateView, descriptionView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_lets_talk_2);
		baseUrl = getSharedPreferences("BaseUrlPreference", MODE_PRIVATE).getString("base_url", "");
		timeFormatter = TimeAgo.getInstance();
		readIntentExtras();
		initViews();
	}

	/**
	 * Reads the serialized WallModel and the feature_details and app_details JSON extras. A
	 * missing feature_name throws and skips the later fields, and the failure is reported with the
	 * ids read so far.
	 */
	private void readIntentExtras() {
		try {
			Intent intent = getIntent();
			if (intent != null) {
				wallModel = (WallModel) getIntent().getExtras().getSerializable("wallmodel");

				String featObjectString = intent.getStringExtra("feature_details");
				JSONObject jobj = new JSONObject(featObjectString);
				featureName = jobj.getString("feature_name");
				if (jobj.has("app_feature_id")) {
					featureId = jobj.getString("app_feature_id");
				}
				if (jobj.has("layout_id")) {
					layoutId = jobj.getString("layout_id");
				}
				String appobject = intent.getStringExtra("app_details");
				JSONObject appobj = new JSONObject(appobject);
				if (appobj.has("app_id")) {
					appId = appobj.getString("app_id");
				}
				if (appobj.has("app_name")) {
					appName = appobj.getString("app_name");
				} 
				if (appobj.has("api_key")) {
					apiKey = appobj.getString("api_key");
				} 
			}
		} catch (Exception e) {
			new CaughtExceptionTask(this, e, appId, apiKey, layoutId).execute();

			e.printStackTrace();
		}
	}

	/**
	 * Depends on wallModel from readIntentExtras. The header reuses wall list item views: the
	 * comment row is hidden and the description is limited to two lines. With no image URL the
	 * icon keeps whatever the layout sets; otherwise Picasso loads into pictureTarget.
	 */
	protected void initViews() {
		progressBar = (ProgressBar) findViewById(ViewIds.wall_ask_now2__progressBar);
		
		scrollView = (ScrollView) findViewById(ViewIds.wall_ask_now2_scrollView_lets_talk);
		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Fetching layouts
		
		chatContainer = (LinearLayout) findViewById(ViewIds.wall_ask_now2_linearLayoutForAddingChat);
		commentEdit = (EditText) findViewById(ViewIds.wall_ask_now2_post_chat_edittext);
		commentEdit.setOnFocusChangeListener(new LetsTalk2FocusListener(this));
		sendButton = (ImageView) findViewById(ViewIds.wall_ask_now2_post_chat_imageview);
		sendButton.setOnClickListener(this);
		// wall list item
		commentView = (LinearLayout) findViewById(ViewIds.wall_2_listview_item_comment_view);
		commentView.setVisibility(View.GONE);
		iconView = (ImageView) findViewById(ViewIds.wall_2_listview_item_icon_imageView);
		if (!TextUtils.isEmpty(wallModel.getImageUrl())) {
			Picasso.with(this).load(wallModel.getImageUrl()).into(pictureTarget);
		}

		titleView = (TextView) findViewById(ViewIds.wall_2_listview_item_title_textView);
		titleView.setText(wallModel.getTitle());

		dateView = (TextView) findViewById(ViewIds.wall_2_listview_item_date_textView);
		if (!TextUtils.isEmpty(wallModel.getDate())) {

			// TimeAgo turns the stored date into text relative to now. An empty date leaves the
			// view as laid out.
			String dateDisplay = timeFormatter.formatTimeAgo(wallModel.getDate());
			dateView.setText(dateDisplay);

		}

		descriptionView = (TextView) findViewById(ViewIds.wall_2_listview_item_desc_textView);
		descriptionView.setText(wallModel.getDescription());
		descriptionView.setMaxLines(2);
		
	}

	/**
	 * Short Toast, used for the connection notices on this screen.
	 */
	public void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onClick(View v) {
		if (v == sendButton) {
			if (connectivity.isConnected()) {
				if (TextUtils.isEmpty(UserSession.getUserId()) == false && TextUtils.isEmpty(UserSession.getAccessToken()) == false) {
					if (!TextUtils.isEmpty(commentEdit.getText().toString().trim())) {
						new LetsTalk2SendMessageTask(this, commentEdit.getText().toString()).execute();
					}
				} else {
					Intent intent = new Intent(this, Login1Activity.class);
					intent.putExtra("app_id", appId);
					intent.putExtra("api_key", apiKey);
					startActivityForResult(intent, requestCode);
				}
			} else {
				showToast("Please check Internet connection!!!");
			}
		}
	}

	/**
	 * Each call creates a new Timer that runs the task once, after delay milliseconds, on the
	 * Timer's own thread. The previous Timer is cancelled, so one poll is pending at a time, and
	 * the latest is kept for onDestroy to cancel.
	 */
	void scheduleRefresh(int delay) {
		if (pollTimer != null) {
			pollTimer.cancel();
		}
		pollTimer = new Timer();
		pollTimer.schedule(new LetsTalk2TimerTask(this), delay);
	}

	/**
	 * Success needs request code 10, RESULT_OK and an error extra equal to "0". It then refreshes
	 * when online, and any other outcome closes the screen.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		boolean successful = false;
		switch (requestCode) {
		case 10:
			if (resultCode == RESULT_OK) {
				// check login in data
				if (data.hasExtra("error")) {
					if ((data.getStringExtra("error")).equals("0")) {
						successful = true;
					}
				}
			}
			break;
		}

		if (successful) {
			if (connectivity.isConnected()) {
				new LetsTalk2RefreshTask(this).execute();
			} else {
				showToast("Please check Internet connection!!!");
			}

		} else {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		// Stops a pending poll once the screen is destroyed.
		super.onDestroy();
		if (pollTimer != null) {
			pollTimer.cancel();
		}
	}

	@Override
	protected void onResume() {
		// With stored credentials each resume refreshes the conversation; without them the login
		// screen opens.
		super.onResume();
		if (TextUtils.isEmpty(UserSession.getUserId()) == false && TextUtils.isEmpty(UserSession.getAccessToken()) == false) {
			if (connectivity.isConnected()) {
				new LetsTalk2RefreshTask(this).execute();
			} else {
				showToast("Please check Internet connection!!!");
			}

		} else {
			Intent intent = new Intent(this, Login1Activity.class);
			intent.putExtra("app_id", appId);
			intent.putExtra("api_key", apiKey);
			startActivityForResult(intent, requestCode);
		}

	}

	/**
	 * Missing required keys end parsing silently, and the partly filled message is still returned.
	 * profile_picture is read last, so an earlier missing key leaves it unset even when the server
	 * sent it.
	 */
	public WallMessage parseMessage(JSONObject jobject) {
		WallMessage message = new WallMessage();
		try {
			message.setConversationId(jobject.getString("conversation_id"));
			message.setQuestionId(jobject.getString("question_id"));
			if (jobject.has("user_id")) {
				message.setUserId(jobject.getString("user_id"));
				message.setName(jobject.getString("name"));
				message.setEmail(jobject.getString("email"));
				message.setPhoneNo(jobject.getString("phone_no"));
			} else if (jobject.has("app_id")) {
				message.setAppId(jobject.getString("app_id"));
			}
			message.setMessage(jobject.getString("message"));
			message.setStatus(jobject.getString("status"));
			message.setAddedDate(jobject.getString("added_date"));

			if (jobject.has("profile_picture")) {
				message.setProfilePicture(jobject.getString("profile_picture"));
			}
		} catch (Exception e) {
		}
		return message;

	}

	// mark failed message
	void markMessageFailed(final int at) {
		View view = chatContainer.getChildAt(at);

		final ImageView failView = (ImageView) view.findViewById(ViewIds.tvlets_talkRowMe_message_failed);
		failView.setVisibility(View.VISIBLE);
		view.setOnClickListener(new LetsTalk2RowClickListener(this));

		// error dialog
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Message Sending Failed!!");
		builder.setPositiveButton("Retry", new LetsTalk2RetryDialogListener(this, view));
		builder.setNegativeButton("Cancel", new LetsTalk2CancelDialogListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
	}
}
