// Stand-in for the Google Mobile Ads SDK that shows no ads, for running the app without the SDK.
// The older interstitial API: a load always succeeds, and show draws nothing and closes at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
        if (adListener != null) {
            // Called at once inside loadAd, unlike the SDK, which reports later.
            adListener.onAdLoaded();
        }
    }

    public void show() {
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
