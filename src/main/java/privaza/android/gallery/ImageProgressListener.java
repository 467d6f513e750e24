package privaza.android.gallery;

import android.view.View;

import com.b.a.b.f.b_2;

/**
 * Tied to one StaggeredImageAdapter adapter. The callback takes no action on current or total.
 */
class ImageProgressListener implements b_2 {

    final StaggeredImageAdapter adapter;

    ImageProgressListener(StaggeredImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(String imageUri, View viewt, int current, int total) {

    }

}
