// Stand-in for Google Mobile Ads' ad request builder (the ads SDK is served by no registry here):
// a() builds the request.
package com.google.android.gms.ads;

public class f {

    public d_2 a() {
        return new d_2();
    }
}
