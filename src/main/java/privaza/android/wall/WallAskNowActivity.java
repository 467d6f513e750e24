/*
 * Reads the app id, api key and feature details from the launching intent and fills the location
 * spinner from the feature's communication_details_json locations. The user can attach a camera
 * photo and submit. Submit checks for a non-blank message and a connection, then starts
 * WriteWallTask, which calls postWall off the main thread. postWall reads the message, selected
 * location and photo fields that the main thread set before the task started.
 */
package privaza.android.wall;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import privaza.android.baselib.BaseActivity;
import privaza.android.baselib.model.Contact;
import privaza.android.baselib.service.AppState;
import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.baselib.service.PlobalFunctions;
import privaza.android.baselib.session.UserSession;

/**
 * Writes a post on the wall of the feature given in the extras (app_id, api_key,
 * feature_details): a message, one of the feature's locations and an optional camera photo.
 */
public class WallAskNowActivity extends BaseActivity implements View.OnClickListener {
	ProgressDialog progressDialog;
	PlobalFunctions tracker;
	JSONObject featureDetails;
	String appName, appId, apiKey, layoutId, featureId = "", baseUrl;
	Uri imageUri;
	/**
	 * Spinner position into locations; postWall checks it against the list size, so an empty list
	 * sends an empty location_id.
	 */
	int selectedPosition = 0;
	private ArrayList<Contact> locations = new ArrayList<Contact>();
	private String message;
	private Bitmap photo;
	private EditText messageEdit;
	private ImageView photoView;
	private Button cameraButton, submitButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.wall_ask_now);
		// Every request is baseUrl plus an endpoint name, such as base_url + "wall-post"; with no
		// stored preference only the endpoint name is used.
		baseUrl = getSharedPreferences("BaseUrlPreference", MODE_PRIVATE).getString("base_url", "");
		tracker = functions;
		appName = AppState.session.getTitle();
		// A missing or malformed feature_details lands in the catch and is reported, and the
		// screen still opens. layoutId may still be unset in that report if the failure comes
		// before it is read.
		try {
			appId = getIntent().getStringExtra("app_id");
			apiKey = getIntent().getStringExtra("api_key");
			featureDetails = new JSONObject(getIntent().getStringExtra("feature_details"));
			featureId = featureDetails.optString("app_feature_id");
			layoutId = featureDetails.optString("layout_id");
			// Without communication_details_json, locations keeps its empty initial list and the
			// spinner shows no entries.
			if (featureDetails.has("communication_details_json")) {
				locations = functions.parseLocations(featureDetails.getJSONObject("communication_details_json")
						.getJSONArray("locations"));
			}
		} catch (Exception e) {
			new CaughtExceptionTask(this, e, appId, apiKey, layoutId).execute();
		}
		initViews();
	}

	@Override
	protected void initViews() {
		findViewById(ViewIds.wall_ask_now_back_layout).setOnClickListener(new BackClickListener(this));
		messageEdit = (EditText) findViewById(ViewIds.wall_ask_now_message_edittext);
		photoView = (ImageView) findViewById(ViewIds.wall_ask_now_imageview);
		cameraButton = (Button) findViewById(ViewIds.wall_ask_now_camera_button);
		cameraButton.setOnClickListener(this);
		submitButton = (Button) findViewById(ViewIds.wall_ask_now_submit_button);
		submitButton.setOnClickListener(this);
		// Names are added in the order of locations, so a spinner position is also an index into
		// locations.
		List<String> names = new ArrayList<String>();
		for (Contact location : locations) {
			names.add(location.getName());
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, names);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner spinner = (Spinner) findViewById(ViewIds.wall_ask_now_location_spinner);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(new ItemSelectedListener(this));
	}

	@Override
	public void onClick(View v) {
		if (v == cameraButton) {
			Dialog dialog = new Dialog(this);
			dialog.setContentView(LayoutIds.browse_camera_or_gallery_image);
			dialog.findViewById(ViewIds.browse_btnPost_camera_relativeLayout)
					.setOnClickListener(new CaptureImageClickListener(this, dialog));
			dialog.show();
		} else if (v == submitButton) {
			message = messageEdit.getText().toString();
			// Only the blank check uses the trimmed text; the message is sent as typed,
			// surrounding spaces included.
			if (TextUtils.isEmpty(message.trim())) {
				showError("Please enter your message.");
			} else if (!connectivity.isConnected()) {
				showError("Please check Internet connection!!!");
			} else {
				new WriteWallTask(this).execute();
			}
		}
	}

	/**
	 * The camera hands back a thumbnail in "data", or, where the capture was given imageUri as its
	 * output, writes the photo there.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results for other request codes, or a capture that did not return RESULT_OK, leave the
		// current photo as it is.
		if (requestCode != 1888 || resultCode != RESULT_OK) {
			return;
		}
		try {
			// A Bitmap in the "data" extra wins; otherwise the full image is read from imageUri.
			// If that read throws, photo keeps its earlier value and the error is reported.
			if (data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
				photo = (Bitmap) data.getExtras().get("data");
			} else {
				photo = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
			}
			photoView.setImageBitmap(photo);
			photoView.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			new CaughtExceptionTask(this, e, appId, apiKey, layoutId).execute();
		}
	}

	/**
	 * Sends the post (on WriteWallTask's worker thread) and returns the server's reply.
	 */
	String postWall() {
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		list.add(new BasicNameValuePair("app_feature_id", featureId));
		list.add(new BasicNameValuePair("message", message));
		list.add(new BasicNameValuePair("location_id",
				selectedPosition < locations.size() ? locations.get(selectedPosition).getLocationId() : ""));
		list.add(new BasicNameValuePair("user_id", UserSession.getUserId()));
		list.add(new BasicNameValuePair("access_token", UserSession.getAccessToken()));
		if (photo != null) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// The photo is sent as JPEG at quality 90, Base64-encoded with NO_WRAP so the form
			// value has no line breaks; without a photo no image field is sent.
			photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
			list.add(new BasicNameValuePair("image", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)));
		}
		return apiClient.post(baseUrl + "wall-post", list, apiKey, appId);
	}

	void showError(String text) {
		showMessage(text);
	}
}
