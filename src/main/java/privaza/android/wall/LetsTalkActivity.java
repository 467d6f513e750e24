/*
 * Shows the conversation for one wall post. The header holds the title, description and image from
 * the WallModel passed in the intent, with a list of chat rows below and a box to send replies.
 * onCreate reads the stored base URL, parses the intent extras and then binds the views. onResume
 * either starts a LetsTalkRefreshTask, when a user id and access token are stored, or opens
 * Login1Activity for a result. Sending, refreshing, polling and retry prompts are handed to helper
 * tasks and listeners that are given this activity, so its fields and methods such as
 * scheduleRefresh, parseMessage and markMessageFailed are left package-visible or public for them.
 * The poll Timer is cancelled when the activity is destroyed.
 */
package privaza.android.wall;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Timer;

import org.json.JSONObject;

import privaza.android.baselib.BaseActivity;
import privaza.android.baselib.session.UserSession;
import privaza.android.baselib.service.AppState;
import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.baselib.service.TimeAgo;
import privaza.android.login.Login1Activity;
import privaza.android.wall.model.WallMessage;
import privaza.android.wall.model.WallModel;

public class LetsTalkActivity extends BaseActivity implements View.OnClickListener {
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
	 * featureId starts as an empty string, so it is not null when app_feature_id is absent. The
	 * other strings stay null when their keys are missing or parsing stops early.
	 */
	String appId, apiKey, featureName, featureId = "", layoutId, appName;
	WallModel wallModel;
	/**
	 * Request code for the login screen. onActivityResult matches it with the literal case 10, so
	 * the two must change together.
	 */
	protected final int requestCode = 10;
	private RelativeLayout userBarLayout, userRootLayout;
	private TextView titleView, updateMessageView;
	ImageView profileImage;
	// Picasso keeps its targets weakly, so the screen holds this one.
	private final LetsTalkPictureTarget pictureTarget = new LetsTalkPictureTarget(this);
	ArrayList<WallMessage> messages = new ArrayList<WallMessage>();
	LinearLayout backButtonLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_lets_talk);
		// Empty string when no base URL has been stored.
		baseUrl = getSharedPreferences("BaseUrlPreference", MODE_PRIVATE).getString("base_url", "");
		timeFormatter = TimeAgo.getInstance();
		readIntentExtras();
		initViews();
	}

	/**
	 * Fills wallModel and the ids from three extras: a serialized WallModel under wallmodel, and
	 * two JSON strings, feature_details and app_details. feature_name is required, so if it is
	 * missing the call throws and every later field is skipped. The other keys are read only when
	 * present. Any exception is reported through CaughtExceptionTask with whatever ids were read
	 * before the failure.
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
	 * Must run after readIntentExtras, because it reads wallModel for the title, description and
	 * image. The root layout gets the lets_talk_back bitmap as its background, tiled in both
	 * directions. When the post has an image URL, the picture is loaded asynchronously into
	 * pictureTarget; otherwise the default avatar is set at once.
	 */
	protected void initViews() {
		progressBar = (ProgressBar) findViewById(ViewIds.lets_talk_1_progressBar);
		userRootLayout = (RelativeLayout) findViewById(ViewIds.relativeLayout_lets_talkUser_root);
		userBarLayout = (RelativeLayout) findViewById(ViewIds.relativeLayout_lets_talkUser);
		final Bitmap userTileImageBtm = BitmapFactory.decodeResource(getResources(), DrawableIds.lets_talk_back);
		final BitmapDrawable userTileImageDrawable = new BitmapDrawable(getResources(), userTileImageBtm);
		userTileImageDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		userRootLayout.setBackgroundDrawable(userTileImageDrawable);

		scrollView = (ScrollView) findViewById(ViewIds.scrollView_lets_talk);
		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Fetching layouts
		titleView = (TextView) findViewById(ViewIds.txtTitle_lets_talk);
		profileImage = (ImageView) findViewById(ViewIds.imgUserProfile_lets_talk);
		updateMessageView = (TextView) findViewById(ViewIds.txtUpdateMsg_lets_talk);
		chatContainer = (LinearLayout) findViewById(ViewIds.linearLayoutForAddingChat);
		commentEdit = (EditText) findViewById(ViewIds.etSendComment_lets_talk);
		commentEdit.setOnFocusChangeListener(new EditTextFocusListener(this));
		backButtonLayout = (LinearLayout) findViewById(ViewIds.linear_lay_back_button_imageview);
		backButtonLayout.setOnClickListener(this);
		sendButton = (ImageView) findViewById(ViewIds.btnSend_lets_talk);
		sendButton.setOnClickListener(this);
		titleView.setText(wallModel.getTitle());
		updateMessageView.setText(wallModel.getDescription());
		if (!TextUtils.isEmpty(wallModel.getImageUrl())) {
			Picasso.with(this).load(wallModel.getImageUrl()).into(pictureTarget);
		} else {
			profileImage.setImageBitmap(functions.getDefaultAvatar());
		}
		// default header color, replaced by the app's theme color when one is set
		int color = Color.parseColor("#007771");
		// An unparseable theme value such as "#12345" (five digits) makes parseColor throw. It is
		// reported and the default color is kept.
		if (!TextUtils.isEmpty(AppState.session.getThemeColor())) {
			try {
				 color = Color.parseColor(AppState.session.getThemeColor());
			} catch (Exception e) {
				new CaughtExceptionTask(this, e, appId, apiKey, layoutId).execute();

				e.printStackTrace();
			}
		}
		userBarLayout.setBackgroundColor(color);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(MenuIds.lets_talk, menu);
		return true;
	}

	/**
	 * The back row closes the screen. The send icon first needs a connection, then a stored user
	 * id and access token; without both it opens the login screen instead. Text that is blank
	 * after trimming is ignored, but other text is sent untrimmed, so " hi " goes out with its
	 * spaces.
	 */
	@Override
	public void onClick(View v) {
		if (v == backButtonLayout) {
			finish();
		} else if (v == sendButton) {
			if (connectivity.isConnected()) {
				if (TextUtils.isEmpty(UserSession.getUserId()) == false && TextUtils.isEmpty(UserSession.getAccessToken()) == false) {
					if (!TextUtils.isEmpty(commentEdit.getText().toString().trim())) {
						new SendMessageTask(this, commentEdit.getText().toString()).execute();
					}
				} else {
					Intent intent = new Intent(this, Login1Activity.class);
					intent.putExtra("app_id", appId);
					intent.putExtra("api_key", apiKey);
					startActivityForResult(intent, requestCode);
				}
			} else {
				showMessage("Please check Internet connection!!!");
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
		pollTimer.schedule(new RefreshTimerTask(this), delay);
	}

	/**
	 * Login counts as successful only for request code 10 with RESULT_OK and an error extra equal
	 * to "0", and then the conversation is refreshed if online. Every other result finishes this
	 * screen, including a cancelled login.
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
				new LetsTalkRefreshTask(this).execute();
			} else {
				showMessage("Please check Internet connection!!!");
			}

		} else {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		// Cancelling the Timer keeps a pending refresh from running after the screen is gone.
		super.onDestroy();
		if (pollTimer != null) {
			pollTimer.cancel();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (TextUtils.isEmpty(UserSession.getUserId()) == false && TextUtils.isEmpty(UserSession.getAccessToken()) == false) {
			if (connectivity.isConnected()) {
				new LetsTalkRefreshTask(this).execute();
			} else {
				showMessage("Please check Internet connection!!!");
			}

		} else {
			Intent intent = new Intent(this, Login1Activity.class);
			intent.putExtra("app_id", appId);
			intent.putExtra("api_key", apiKey);
			startActivityForResult(intent, requestCode);
		}

	}

	/**
	 * Builds a WallMessage from one server JSON object. When user_id is present, the poster's
	 * name, email and phone are read; otherwise only app_id is read, if present. If a required key
	 * is missing, the exception is dropped and the message comes back with just the fields set
	 * before that key, so the result is never null.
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

		} catch (Exception e) {
		}
		return message;

	}

	// mark failed message
	void markMessageFailed(final int at) {
		View view = chatContainer.getChildAt(at);

		final ImageView failView = (ImageView) view.findViewById(ViewIds.tvlets_talkRowMe_message_failed);
		failView.setVisibility(View.VISIBLE);
		view.setOnClickListener(new RowClickListener(this));

		// error dialog
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Message Sending Failed!!");
		builder.setPositiveButton("Retry", new RowSelectDialogListener(this, view));
		builder.setNegativeButton("Cancel", new CancelDialogListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
	}
}
