// Stand-in for Google Mobile Ads (not served; there is no ad service here): MobileAds.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    /** Nothing to start, as no ad ever loads. */
    public static void initialize(Context context) {
    }
}
