package privaza.android.gallery;

import android.view.View;

import com.b.a.b.f.b_2;

/**
 * Tied to one LayoutRes2 adapter. The callback takes no action on current or total.
 */
class ImageProgressListener implements b_2 {

    final LayoutRes2 adapter;

    ImageProgressListener(LayoutRes2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(String imageUri, View viewt, int current, int total) {

    }

}
