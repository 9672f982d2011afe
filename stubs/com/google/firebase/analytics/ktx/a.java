// Stand-in for Firebase Analytics (not served; there is no Firebase service here): the shrunk name
// of com.google.firebase.analytics.ktx.AnalyticsKt, whose Firebase.analytics answers the one
// FirebaseAnalytics of the process.
package com.google.firebase.analytics.ktx;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a {
    private static final FirebaseAnalytics ANALYTICS = new FirebaseAnalytics();

    private a() {
    }

    /** Firebase.analytics. */
    public static FirebaseAnalytics b(com.google.firebase.ktx.a firebase) {
        return ANALYTICS;
    }
}
