/*
 * Overrides only onAdLoaded, calling the fragment's showAdDelayed once an ad has loaded; other
 * AdListener callbacks keep their inherited behaviour.
 */
package privaza.android.video;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final Video1Fragment fragment;

    InterstitialAdListener(Video1Fragment fragment) {
        this.fragment = fragment;
    }

    public void onAdLoaded() {
        fragment.showAdDelayed();
    }
}
