// Stand-in for Firebase Analytics (not served; there is no Firebase service here): AnalyticsKt,
// whose Firebase.analytics answers the one FirebaseAnalytics of the process.
package com.google.firebase.analytics.ktx;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.ktx.Firebase;

public final class AnalyticsKt {
    private static final FirebaseAnalytics ANALYTICS = new FirebaseAnalytics();

    private AnalyticsKt() {
    }

    /** Firebase.analytics. */
    public static FirebaseAnalytics getAnalytics(Firebase firebase) {
        return ANALYTICS;
    }
}
