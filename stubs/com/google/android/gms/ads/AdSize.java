// Stand-in for Google Mobile Ads (not served; there is no ad service here): AdSize, with the
// shrunk members that the app calls.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    /** MEDIUM_RECTANGLE, 300 x 250 dp. */
    public static final AdSize m = new AdSize(300, 250);
    /** BANNER, 320 x 50 dp. */
    public static final AdSize k = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * getCurrentOrientationAnchoredAdaptiveBannerSize: the given width, with the banner height
     * (50 dp) that an anchored banner has at least.
     */
    public static AdSize a(Context context, int width) {
        return new AdSize(width, 50);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
