// Stand-in for Google Mobile Ads' interstitial ad (the ads SDK is served by no registry here), under
// the short names the app calls: a(String) sets the ad unit, a(d_2) asks for an ad, a(a_2) sets the
// listener, a() tells whether an ad is loaded, b() shows it. No ad server is reached, so a request
// is logged and no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class i {

    private String adUnitId;
    private a_2 listener;

    public i(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(d_2 request) {
        Log.i("Ads", "Ad request for " + adUnitId + ": no ad is served here");
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return false;
    }

    public void b() {
        Log.w("Ads", "The interstitial ad has not loaded");
    }
}
