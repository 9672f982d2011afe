// Stand-in for Google Mobile Ads (not served; there is no ad service here): the shrunk name of
// com.google.android.gms.ads.MobileAds.
package com.google.android.gms.ads;

import android.content.Context;

public final class n_2 {
    private n_2() {
    }

    /** MobileAds.initialize: nothing to start, as no ad ever loads. */
    public static void a(Context context) {
    }
}
