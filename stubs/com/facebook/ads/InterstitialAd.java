package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network interstitial: no ad is ever loaded, so it never shows. */
public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    /**
     * loadAd requests nothing here, whereas the real call fetches an ad over the network.
     */
    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
