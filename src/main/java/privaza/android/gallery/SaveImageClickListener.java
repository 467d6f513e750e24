package privaza.android.gallery;

import android.view.View;

import ru.truba.touchgallery.GalleryWidget.UrlPagerAdapter;

class SaveImageClickListener implements View.OnClickListener {
	final FullImages2ShowActivity activity;

	SaveImageClickListener(FullImages2ShowActivity activity) {
		this.activity = activity;
	}

	// Saves the gallery's current image under a timestamp name
	@Override
	public void onClick(View v) {

		// Without a loaded current image the click is ignored and nothing is saved.
		if (UrlPagerAdapter.currentBitmap != null) {

			// The name is the click time in milliseconds, so two saves in the same millisecond get
			// the same name.
			String imageName = System.currentTimeMillis()
					+ "";

			activity.saveImage(UrlPagerAdapter.currentBitmap, imageName);

		}

	}
}
