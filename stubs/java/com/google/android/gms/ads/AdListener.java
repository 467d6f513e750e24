// Stand-in for Google Mobile Ads' ad listener (the ads SDK is served by no registry here):
// onAdLoaded() is called when an ad has loaded, which the stand-in's interstitial never does.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
