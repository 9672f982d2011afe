// Stand-in for Google Mobile Ads (not served; there is no ad service here): the shrunk name of
// AdLoader, the native-ad loader. It loads no ad: each load ends with the listener's
// onAdFailedToLoad, on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class e_2 {
    private final c adListener;

    private e_2(c adListener) {
        this.adListener = adListener;
    }

    /** isLoading: never, as the failure is all a load gives. */
    public boolean a() {
        return false;
    }

    /** loadAds(request, maxNumberOfAds). */
    public void c(AdRequest request, int maxNumberOfAds) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.o(new l_2(LoadAdError.NO_FILL, "No ad: the ad service is not available here"));
            }
        });
    }

    /** AdLoader.Builder. */
    public static final class a {
        private c adListener;

        public a(Context context, String adUnitId) {
        }

        /** forNativeAd: no native ad ever loads, so the listener is not called. */
        public a c(com.google.android.gms.ads.nativead.b.c listener) {
            return this;
        }

        /** withAdListener. */
        public a e(c adListener) {
            this.adListener = adListener;
            return this;
        }

        /** build. */
        public e_2 a() {
            return new e_2(adListener);
        }
    }
}
