/*
 * Shows a gallery's images full screen in a swipeable pager, with a scrollable caption and a call
 * button. onCreate reads the start position, the feature JSON, the app details JSON and the
 * serialized ImageItem list from the launching intent. It then labels the call button from
 * call_widget's widget_name and wires the button to LocationClickListener. showContactList opens a
 * dialog of contacts whose child clicks go to ContactItemClickListener. showCallConfirmation asks
 * Yes or No, with Yes handled by CallDialogClickListener and No by DismissDialogListener.
 */
package privaza.android.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.transition.Transition;
import android.view.View;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import privaza.android.baselib.http.HttpRequestHelper;
import privaza.android.baselib.model.Contact;
import privaza.android.baselib.service.AppState;
import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.baselib.service.PlobalFunctions;
import privaza.android.gallery.model.ImageItem;
import privaza.android.ui.ContactListAdapter;
import ru.truba.touchgallery.GalleryWidget.GalleryViewPager;
import ru.truba.touchgallery.GalleryWidget.UrlPagerAdapter;

/**
 * Shows the gallery images in full view.
 *
 */
public class FullImagesShowActivity extends Activity {

	/**
	 * Index of the first page. bindImages also uses it to pick the caption, so it must be below
	 * the number of images.
	 */
	private int position;
	TextView caption;
	private RelativeLayout callLayout;
	TextView callText;
	String apiKey, appId, layoutId, featureName;
	private String featureId;
	ArrayList<ImageItem> images;
	/**
	 * Entry i is the URL of images.get(i).
	 */
	private List<String> imageUrls;
	private GalleryViewPager pager;

	PlobalFunctions functions;
	JSONObject callWidget;
	private HttpRequestHelper httpRequest;
	protected SharedPreferences preferences;
	private SharedPreferences configPreferences;
	String appFeatureId = "";
	protected SharedPreferences.Editor editor;

	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.show_pager_images);
		try {

			Intent in = getIntent();
			// Set to 0 when the intent carries no position.
			position = in.getIntExtra("position", 0);
			callLayout = (RelativeLayout) findViewById(ViewIds.show_pager_call_relative);
			callText = (TextView) findViewById(ViewIds.show_pager_call_textView);
			caption = (TextView) findViewById(ViewIds.show_pager_caption_textView);
			caption.setMovementMethod(new ScrollingMovementMethod());

			JSONObject object, appDetailsObject;

			String mainJsonObject = in.getStringExtra("mainJsonObject");
			object = new JSONObject(mainJsonObject);
			if (object.has("app_feature_id")) {
				appFeatureId = object.getString("app_feature_id");
			}
			if (object.has("call_widget")) {
				callWidget = object.getJSONObject("call_widget");
			}
			String app_details = in.getStringExtra("app_details");
			appDetailsObject = new JSONObject(app_details);
			if(appDetailsObject.has("app_id")){
				appId = appDetailsObject.getString("app_id");
			}
			if(appDetailsObject.has("api_key")){
				apiKey = appDetailsObject.getString("api_key");
			}

			if (object.has("layout_id")) {
				layoutId = object.getString("layout_id");
			}
			// These keys are required. A missing feature_id or feature_name throws and ends setup
			// in the outer catch, before the pager, the call label and the call click listener are
			// set.
			featureId = object.getString("feature_id");
			featureName = object.getString("feature_name");
			// ImageItem objects are stored under the key "imageUrls", not plain strings.
			images = (ArrayList<ImageItem>) in.getSerializableExtra("imageUrls");
			preferences = getSharedPreferences(getPackageName(),
					MODE_PRIVATE);
			configPreferences = getSharedPreferences("configuration", MODE_PRIVATE);

			editor = preferences.edit();
			functions = PlobalFunctions.getInstance(this);
			httpRequest = HttpRequestHelper.getInstance(this);
			pager = (GalleryViewPager) findViewById(ViewIds.pager1);
			imageUrls = new ArrayList<String>();


			for (int i = 0; i < images.size(); i++) {
				String url = images.get(i).getUrl();
				imageUrls.add(url);
			}
			setupPager();
			// The listener is attached after setupPager, so the initial caption comes from
			// bindImages.
			pager.setOnPageChangeListener(new PageChangeListener(this));

			if (callWidget != null) {
				if (callWidget.has("widget_name")) {
					// A failure reading the label is reported here and does not stop the click
					// listener below from being attached.
					try {
						callText.setText(callWidget.getString("widget_name"));
					} catch (Exception e) {
                        new CaughtExceptionTask(FullImagesShowActivity.this,e,appId,apiKey,layoutId).execute();
						e.printStackTrace();
					}
				}
			}

			// onclick listeners to perform different actions
			callLayout.setOnClickListener(new LocationClickListener(this));

		} catch (Exception e) {
            // Reports with whichever of appId, apiKey and layoutId were already read. Any of them
            // may be null.
            new CaughtExceptionTask(FullImagesShowActivity.this,e,appId,apiKey,layoutId).execute();
			e.printStackTrace();
		}

	}


	/**
	 * Sets the list of images into the pager for full view.
	 */
	private void setupPager() {
		// Both branches bind alike. The condition only lets hasSharedTransition attach
		// ReturnTransitionListener, and && keeps that API 21 call off older versions.
		if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) && (hasSharedTransition())) {
			bindImages();
		} else {
			bindImages();
		}
	}

	/**
	 * Sets list of images into the adapter.
	 */
	final void bindImages() {
		// An empty list leaves the pager without an adapter and the caption unchanged.
		if (imageUrls != null && imageUrls.size() > 0) {
			UrlPagerAdapter adapter = new UrlPagerAdapter(this,
					imageUrls);
			pager.setAdapter(adapter);
			pager.setOffscreenPageLimit(3);
			pager.setCurrentItem(position);
			// Only a non-empty caption replaces the view's text.
			if (!TextUtils.isEmpty(images.get(position).getCaption())) {
				caption.setText(functions.linkify(images.get(position)
						.getCaption()));
			}
		}

	}

	/**
	 * sets transition on images while going from partial view to full view
	 *
	 * @return boolean, returns true if transition has been set
	 */
	@SuppressLint("NewApi")
	private boolean hasSharedTransition() {
		// Requires API 21; setupPager calls it only on Lollipop or later.
		Transition transition = getWindow().getSharedElementEnterTransition();
		if (transition != null) {
			transition.addListener(new ReturnTransitionListener(this));
			return true;
		} else {
			return false;
		}
	}

	/**
	 * This method shows the contact list of parties to whom the
	 * user can call.
	 *
	 * @param contacts ArrayList of Contact class objects.
	 * @param isCall   boolean indicating whether the call icon is shown.
	 * @param task     String message shown above the list.
	 */
	public void showContactList(ArrayList<Contact> contacts,
								boolean isCall,
								String task) {
		// A fresh dialog is built on each call; it is shown at the end and not kept.
		final Dialog contactList = new Dialog(FullImagesShowActivity.this);

		contactList.requestWindowFeature(Window.FEATURE_NO_TITLE);
		contactList.setContentView(LayoutIds.feeds_1_contact_list);

		// When isCall is false, the call icon is removed from the layout, but the label still
		// shows task.
		if (!isCall) {
			ImageView imageView = (ImageView) contactList
					.findViewById(ViewIds.feeds_1_contact_list_client_call_ImageView);
			imageView.setVisibility(View.GONE);

		}
		TextView textView = (TextView) contactList
				.findViewById(ViewIds.feeds_1_contact_list_client_call_TextView);
		textView.setText(task);

		ExpandableListView listView = (ExpandableListView) contactList
				.findViewById(ViewIds.feeds_1_contact_list_expandableListView);
		ContactListAdapter adapter = new ContactListAdapter(
				FullImagesShowActivity.this, contacts);
		listView.setAdapter(adapter);
		// The listener gets the same contacts list and isCall flag as the adapter, so it works on
		// the entries the list shows.
		listView.setOnChildClickListener(new ContactItemClickListener(this, contacts, isCall));
		contactList.show();
	}

	/**
	 * Shows a dialog asking the user to confirm the call.
	 *
	 * @param number String to represent phone number.
	 */
	final void showCallConfirmation(final String  number) {
		// Needs AppState.session to be set, since its title heads the dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(
				FullImagesShowActivity.this);
		builder.setTitle(AppState.session.getTitle());
		// The dialog is not cancelable, so back or an outside tap cannot close it; the user must
		// choose Yes or No.
		builder.setCancelable(false);

		builder.setMessage(getResources().getString(
						StringResources.call_conformation));
		builder.setPositiveButton("Yes", new CallDialogClickListener(this, number));
		builder.setNegativeButton("No", new DismissDialogListener(this));
		AlertDialog alert = builder.create();
		alert.show();
	}

}
