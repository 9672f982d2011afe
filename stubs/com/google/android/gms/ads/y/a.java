// Stand-in for Google Mobile Ads (not served; there is no ad service here): the shrunk name of
// com.google.android.gms.ads.interstitial.InterstitialAd. A load gives no ad: the callback hears
// the failure, on the main thread.
package com.google.android.gms.ads.y;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class a {
    /** InterstitialAd.load. */
    public static void a(Context context, String adUnitId, AdRequest request, b callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(
                new LoadAdError(LoadAdError.NO_FILL, "No ad: the ad service is not available here")));
    }

    /** show. */
    public abstract void d(Activity activity);
}
