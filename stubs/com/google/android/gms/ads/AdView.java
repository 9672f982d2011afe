// Stand-in for Google Mobile Ads (not served; there is no ad service here): AdView, a banner that
// loads no ad: each load ends with its listener's onAdFailedToLoad, on the main thread, so the
// screen goes on without the ad. The app calls its shrunk members a/b/c/d and, in places, the
// published destroy/pause/resume. It keeps the last request it was given, where a test can read it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private AdRequest lastRequest;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** loadAd: no ad; the listener hears the failure. */
    public void b(AdRequest request) {
        lastRequest = request;
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (listener != null) {
                listener.o(new LoadAdError(LoadAdError.NO_FILL, "No ad: the ad service is not available here"));
            }
        });
    }

    /** The last request given to loadAd, or null. */
    public AdRequest getLastRequest() {
        return lastRequest;
    }

    /** destroy. */
    public void a() {
        adListener = null;
    }

    /** pause. */
    public void c() {
    }

    /** resume. */
    public void d() {
    }

    public void destroy() {
        a();
    }

    public void pause() {
        c();
    }

    public void resume() {
        d();
    }
}
