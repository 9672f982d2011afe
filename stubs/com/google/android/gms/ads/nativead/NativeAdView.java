// Stand-in for Google Mobile Ads (not served; there is no ad service here): NativeAdView, the frame
// of a native ad. Without an ad service there is nothing to register the views with: the setters
// do nothing.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallToActionView(View view) {
    }

    public void setHeadlineView(View view) {
    }

    public void setMediaView(MediaView view) {
    }

    public void setStoreView(View view) {
    }

    public void setAdvertiserView(View view) {
    }

    public void setStarRatingView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setNativeAd(NativeAd nativeAd) {
    }
}
