package privaza.android.aboutus;

import android.view.View;

/**
 * Consumes the long-press on the about text, so it starts no selection or copy.
 */
class NoLongClickListener implements View.OnLongClickListener {

	final AboutUsFragment fragment;

	NoLongClickListener(AboutUsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onLongClick(View view) {
		return true;
	}
}
