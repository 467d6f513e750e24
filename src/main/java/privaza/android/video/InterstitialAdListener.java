package privaza.android.video;

class InterstitialAdListener extends com.google.android.gms.ads.a_2 {
    final Video1Fragment fragment;

    InterstitialAdListener(Video1Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Hands off to showAdDelayed rather than acting immediately.
     */
    public void a() {
        fragment.showAdDelayed();
    }
}
