// Stand-in for Google Mobile Ads' ad request (the ads SDK is served by no registry here): a request
// with no targeting.
package com.google.android.gms.ads;

public class d_2 {
}
