/*
 * Sends analytics to Firebase. Events become a one-entry Bundle logged under the event's name,
 * user properties are set from an Event's name and stringified payload, and screen views are
 * reported against an Activity.
 */
package app.analytics;

import android.app.Activity;
import android.os.Bundle;

import app.analytics.event.AnalyticsEvent;
import app.analytics.event.Event;
import app.analytics.event.ScreenName;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker {
    private final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsTracker(FirebaseAnalytics fireBaseAnalytics) {
        Intrinsics.checkNotNullParameter(fireBaseAnalytics, "fireBaseAnalytics");
        this.firebaseAnalytics = fireBaseAnalytics;
    }

    public final void logUserProperty(Event property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Firebase receives the payload's toString() text, so the property holds its string form.
        this.firebaseAnalytics.setUserProperty(property.getName(), property.getPayload().toString());
    }

    public final void logEvent(AnalyticsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The bundle holds exactly one entry: key event.getType(), value event.getName().
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(TuplesKt.to(event.getType(), event.getName()));
        this.firebaseAnalytics.logEvent(event.getEvent(), bundle);
    }

    public final void setCurrentScreen(ScreenName screen, Activity activity) {
        Intrinsics.checkNotNullParameter(screen, "screen");

        // A null activity makes this call a silent no-op; the null third argument gives no
        // screen-class override.
        if (activity != null) {
            this.firebaseAnalytics.setCurrentScreen(activity, screen.getLabel(), null);
        }
    }
}
