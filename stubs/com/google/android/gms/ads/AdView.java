// Stand-in for Google Mobile Ads (not served; there is no ad service here): AdView, a banner that
// loads no ad: each load ends with its listener's onAdFailedToLoad, on the main thread, so the
// screen goes on without the ad. The app calls loadAd, destroy, pause and resume. A layout gives
// it ads:adSize and ads:adUnitId (stubs/res). It keeps the last request it was given, where a test
// can read it.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.TypedArray;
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

    /** From a layout: ads:adSize (MEDIUM_RECTANGLE, the one size the layouts give) and ads:adUnitId. */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AdsAttrs);
        String size = a.getString(R.styleable.AdsAttrs_adSize);
        // Any other adSize value, such as BANNER, leaves the size null, so loadAd throws; the real
        // view parses every named size.
        adSize = "MEDIUM_RECTANGLE".equals(size) ? AdSize.MEDIUM_RECTANGLE : null;
        adUnitId = a.getString(R.styleable.AdsAttrs_adUnitId);
        a.recycle();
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

    /** No ad: the listener hears the failure. As the SDK, it needs the size and unit id. */
    public void loadAd(AdRequest request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        lastRequest = request;
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(LoadAdError.NO_FILL, "No ad: the ad service is not available here"));
            }
        });
    }

    /** The last request given to loadAd, or null. */
    public AdRequest getLastRequest() {
        return lastRequest;
    }

    public void destroy() {
        // Only drops the listener, so a failure already posted is not delivered; the real destroy
        // also tears the ad down.
        adListener = null;
    }

    public void pause() {
    }

    public void resume() {
    }
}
