// Stand-in for Google Mobile Ads (not served; there is no ad service here): AdListener, with the
// members that the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
