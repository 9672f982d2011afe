// Stand-in for Google Mobile Ads (not served; there is no ad service here): the shrunk name of
// AdListener as the native-ad loader (e_2) takes it.
package com.google.android.gms.ads;

public abstract class c {
    /** onAdFailedToLoad. */
    public void o(l_2 error) {
    }

    /** onAdLoaded. */
    public void q() {
    }
}
