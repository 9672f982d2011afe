// Stand-in for Google Mobile Ads (not served; there is no ad service here): the shrunk name of
// NativeAd, as the native-ad loader (e_2) hands it on; it is a NativeAd.
package com.google.android.gms.ads.nativead;

public abstract class b extends NativeAd {
    /** NativeAd.OnNativeAdLoadedListener. */
    public interface c {
        /** onNativeAdLoaded. */
        void a(b nativeAd);
    }
}
