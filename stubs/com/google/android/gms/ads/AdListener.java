// Stand-in for Google Mobile Ads (not served; there is no ad service here): AdListener, with the
// shrunk members that the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** onAdFailedToLoad. */
    public void o(LoadAdError error) {
    }

    /** onAdLoaded. */
    public void q() {
    }
}
