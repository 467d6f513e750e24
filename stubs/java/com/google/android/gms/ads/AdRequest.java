// Stand-in for Google Mobile Ads' ad request and its builder (the ads SDK is served by no registry
// here): a request with no targeting.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
