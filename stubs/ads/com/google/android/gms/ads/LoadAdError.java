// Stand-in for the Google Mobile Ads SDK that shows no ads, for running the app without the SDK.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
