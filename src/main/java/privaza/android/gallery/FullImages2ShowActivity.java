/*
 * Shows a gallery's images full screen in a swipeable pager, with a scrollable caption, a Facebook
 * like button and share and save buttons. onCreate reads the start position, the feature JSON, the
 * app details JSON and a serialized ImageItem list from the launching intent, then copies the
 * items' URLs into imageUrls and binds them to the pager. bindImages sets the caption and like
 * target for the first page, and FullImages2PageListener reads caption, images and likeView
 * directly to follow later page changes. saveImage writes a bitmap as a PNG under an app-named
 * folder on external storage and reports the outcome with a notification and a toast.
 */
package privaza.android.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.transition.Transition;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.facebook.share.widget.LikeView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import privaza.android.baselib.http.HttpRequestHelper;
import privaza.android.baselib.service.CaughtExceptionTask;
import privaza.android.baselib.service.PlobalFunctions;
import privaza.android.gallery.model.ImageItem;
import ru.truba.touchgallery.GalleryWidget.GalleryViewPager;
import ru.truba.touchgallery.GalleryWidget.UrlPagerAdapter;

/**
 * Activity to show the images in full view.
 */
public class FullImages2ShowActivity extends Activity {

	/**
	 * Index of the first page shown. It indexes both images and imageUrls, so it must be below
	 * their size.
	 */
	int position;
	TextView caption;
	private RelativeLayout shareLayout, downloadLayout;
	private NotificationManager notificationManager;
	private String apiKey, appId, featureId, layoutId, featureName;
	/**
	 * Parallel to images: entry i is the URL of images.get(i).
	 */
	List<String> imageUrls;
	ArrayList<ImageItem> images;
	GalleryViewPager pager;
	private PlobalFunctions functions;
	private JSONObject callWidget;
	private HttpRequestHelper httpRequest;
	protected SharedPreferences preferences;
	private SharedPreferences configPreferences;
	private String appFeatureId = "";
	protected SharedPreferences.Editor editor;
	LikeView likeView;


	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.show_pager_2_images);
		// The SDK is initialized before the like button below is configured.
		FacebookSdk.sdkInitialize(FullImages2ShowActivity.this);
		try {
			Intent in = getIntent();
			// Defaults to 0 when the launcher sends no position.
			position = in.getIntExtra("position", 0);
			caption = (TextView) findViewById(ViewIds.show_pager_caption_textView);
			shareLayout = (RelativeLayout) findViewById(ViewIds.show_pager_2_share_RelativeLayout);
			downloadLayout = (RelativeLayout) findViewById(ViewIds.show_pager_2_download_RelativeLayout);
			likeView = (LikeView) findViewById(ViewIds.like_view);
			likeView.setLikeViewStyle(LikeView.Style.BUTTON);
			likeView.setAuxiliaryViewPosition(LikeView.AuxiliaryViewPosition.BOTTOM);
			notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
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
			if (appDetailsObject.has("app_id")) {
				appId = appDetailsObject.getString("app_id");
			}
			if (appDetailsObject.has("api_key")) {
				apiKey = appDetailsObject.getString("api_key");
			}
			if (object.has("layout_id")) {
				layoutId = object.getString("layout_id");
			}
			// feature_id and feature_name are required. getString throws when either key is
			// missing, which skips the rest of the setup and goes straight to the catch.
			featureId = object.getString("feature_id");
			featureName = object.getString("feature_name");
			// Holds ImageItem objects, not strings; ImageClickListener puts its adapter's list
			// under this key.
			images = (ArrayList<ImageItem>) in.getSerializableExtra("imageUrls");
			preferences = getSharedPreferences(getPackageName(),
					Context.MODE_PRIVATE);
			configPreferences = getSharedPreferences("configuration", Context.MODE_PRIVATE);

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
			// The listener is attached after setupPager, so the first page's caption and like
			// target come from bindImages rather than from this listener.
			pager.setOnPageChangeListener(new FullImages2PageListener(this));

			if (callWidget != null) {
				if (callWidget.has("widget_name")) {

				}
			}

		} catch (Exception e) {
			// Reports the failure with whichever of appId, apiKey and layoutId were read before
			// it. Any of them may still be null.
			new CaughtExceptionTask(FullImages2ShowActivity.this, e, appId, apiKey, layoutId).execute();
			e.printStackTrace();
		}
		shareLayout.setOnClickListener(new ShareClickListener(this));
		downloadLayout.setOnClickListener(new SaveImageClickListener(this));

	}

	/**
	 * Saves to <external storage>/<app_name>/<imageName>.png and replaces any existing file. For
	 * example, imageName "photo3" gives photo3.png in that folder.
	 */
	void saveImage(Bitmap bmp, String imageName) {

		String extStorageDirectory = Environment.getExternalStorageDirectory()
				.toString();
		OutputStream outStream = null;

		File file = new File(extStorageDirectory + "/" + getString(StringResources.app_name));
		if (!file.exists()) {
			// Also creates any missing parent folders.
			file.mkdirs();
		}
		File newFile = new File(file, imageName + ".png");
		if (newFile.exists())
			newFile.delete();
		try {
			outStream = new FileOutputStream(newFile);
			// PNG is lossless, so Bitmap.compress ignores the quality value 90.
			bmp.compress(Bitmap.CompressFormat.PNG, 90, outStream);
			outStream.flush();
			outStream.close();
			Notification notification = new NotificationCompat.Builder(this)
					.setContentTitle(imageName + ".png")
					.setContentText("Download Completed.")
					.setSmallIcon(DrawableIds.notification_download_icon).build();
			// Using the current time as the id keeps successive saves from replacing one another's
			// notification.
			int notificationId = (int) System.currentTimeMillis();
			notificationManager.notify(notificationId, notification);

			Toast.makeText(this, "Image Downloaded!!!!", Toast.LENGTH_LONG)
					.show();

		} catch (Exception e) {
			e.printStackTrace();
			// On failure the stream is closed and the partial file removed, so no broken PNG is
			// left in the folder.
			try {
				if (outStream != null)
					outStream.close();
			} catch (Exception closeError) {
			}
			newFile.delete();
			Toast.makeText(this, "Download failed.", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Sets the images into the pager to be shown in full view.
	 */
	private void setupPager() {
		// Both branches bind the same way, so the condition matters only for its side effect:
		// hasSharedTransition attaches ActivityTransitionListener. The && skips that API 21 call
		// below Lollipop.
		if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) && (hasSharedTransition())) {
			bindImages();
		} else {
			bindImages();
		}
	}

	/**
	 * Sets the images into the pager to be shown in full view.
	 */
	final void bindImages() {
		// With no images the pager gets no adapter, and the caption and like button stay unset.
		if (imageUrls != null && imageUrls.size() > 0) {
			UrlPagerAdapter adapter = new UrlPagerAdapter(this,
					imageUrls);
			pager.setAdapter(adapter);
			// Keeps three pages on each side of the current one alive.
			pager.setOffscreenPageLimit(3);
			pager.setCurrentItem(position);

			likeView.setObjectIdAndType(
					images.get(position).getUrl(),
					LikeView.ObjectType.OPEN_GRAPH);

			// An empty or missing caption leaves the caption view's existing text in place.
			if (!TextUtils.isEmpty(images.get(position).getCaption())) {
				caption.setText(functions.linkify(images.get(position).getCaption()));
			}

		}

	}

	/**
	 * Adds a listener to the shared element enter transition, if there is one.
	 *
	 * @return boolean true if a shared element enter transition exists, false otherwise
	 */
	@SuppressLint("NewApi")
	private boolean hasSharedTransition() {
		// Requires API 21; setupPager calls it only on Lollipop or later.
		Transition transition = getWindow().getSharedElementEnterTransition();
		if (transition != null) {
			transition.addListener(new ActivityTransitionListener(this));
			return true;
		} else {
			return false;
		}
	}

}
