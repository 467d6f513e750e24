/*
 * When run, shows the fragment's interstitial ad, but only if the fragment is marked resumed at
 * that moment.
 */
package privaza.android.video;

class DelayedRefreshTask implements Runnable {
    final Video1Fragment fragment;

    DelayedRefreshTask(Video1Fragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        if (fragment.isResumed) {
            fragment.interstitialAd.show();
        }
    }
}
