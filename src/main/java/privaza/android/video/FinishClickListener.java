/*
 * Click listener that passes every click on its view straight to the fragment's finish method.
 */
package privaza.android.video;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final Video1Fragment fragment;

    FinishClickListener(Video1Fragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.finish();
    }
}
