package privaza.android.gallery;

import android.view.View;

class SaveImageClickListener implements View.OnClickListener {
	final FullImages2ShowActivity activity;

	SaveImageClickListener(FullImages2ShowActivity activity) {
		this.activity = activity;
	}

	// Saves the gallery's current image under a timestamp name
	@Override
	public void onClick(View v) {

		// With no value in c_2.e the click is ignored and nothing is saved.
		if (ru.truba.touchgallery.GalleryWidget.c_2.e != null) {

			// The name is the click time in milliseconds, so two saves in the same millisecond get
			// the same name.
			String Savedimage = System.currentTimeMillis()
					+ "";

			activity.saveImage(ru.truba.touchgallery.GalleryWidget.c_2.e, Savedimage);

		}

	}
}
