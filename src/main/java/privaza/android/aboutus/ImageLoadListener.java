package privaza.android.aboutus;

import com.c.b.m;

/**
 * Hides the progress bar once the image has loaded.
 */
class ImageLoadListener implements m {

	final AboutUsFragment fragment;

	ImageLoadListener(AboutUsFragment aboutusfragment) {
		fragment = aboutusfragment;
	}

	@Override
	public void a() {
		fragment.progressBar.setVisibility(8);
	}

	@Override
	public void b() {
	}
}
