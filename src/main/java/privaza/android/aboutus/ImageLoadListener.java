package privaza.android.aboutus;

import android.view.View;

import com.squareup.picasso.Callback;

/**
 * Hides the progress bar once the image has loaded.
 */
class ImageLoadListener implements Callback {

	final AboutUsFragment fragment;

	ImageLoadListener(AboutUsFragment aboutusfragment) {
		fragment = aboutusfragment;
	}

	@Override
	public void onSuccess() {
		fragment.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onError() {
	}
}
