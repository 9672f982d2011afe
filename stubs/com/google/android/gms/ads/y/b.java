// Stand-in for Google Mobile Ads (not served; there is no ad service here): the shrunk name of
// com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback.
package com.google.android.gms.ads.y;

import com.google.android.gms.ads.LoadAdError;

public abstract class b {
    /** onAdLoaded. */
    public void i(a interstitialAd) {
    }

    /** onAdFailedToLoad (the app does not override it; the stand-in load always calls it). */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
