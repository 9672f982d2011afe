// Stand-in for Google Mobile Ads (not served; there is no ad service here):
// InterstitialAdLoadCallback.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    /** onAdFailedToLoad (the app does not override it; the stand-in load always calls it). */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
