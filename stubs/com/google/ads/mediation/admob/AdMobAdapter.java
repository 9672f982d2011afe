// Stand-in for Google Mobile Ads (not served; there is no ad service here): AdMobAdapter, which the
// app names only as the key of its network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
