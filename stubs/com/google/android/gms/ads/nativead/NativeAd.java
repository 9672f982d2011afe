// Stand-in for Google Mobile Ads (not served; there is no ad service here): NativeAd, with the
// shrunk members that the app calls. No native ad ever loads here; a test may subclass it.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
    /** destroy. */
    public void a() {
    }

    /** getAdvertiser. */
    public abstract String b();

    /** getBody. */
    public abstract String c();

    /** getCallToAction. */
    public abstract String d();

    /** getHeadline. */
    public abstract String e();

    /** getIcon. */
    public abstract Image f();

    /** getMediaContent. */
    public abstract MediaContent g();

    /** getPrice. */
    public abstract String h();

    /** getStarRating. */
    public abstract Double i();

    /** getStore. */
    public abstract String j();

    public abstract static class Image {
        /** getDrawable. */
        public abstract Drawable a();
    }
}
