// Stand-in for Firebase Analytics (not served; there is no Firebase service here):
// FirebaseAnalytics, with the members that the app calls. It keeps what it is sent, in
// memory, where a test can read it: the events with their parameters, the user properties and the
// screens.
package com.google.firebase.analytics;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private final List<LoggedEvent> events = new ArrayList<>();
    private final Map<String, String> userProperties = new LinkedHashMap<>();
    private final List<String> screens = new ArrayList<>();

    public synchronized void logEvent(String name, Bundle params) {
        events.add(new LoggedEvent(name, params));
    }

    public synchronized void setUserProperty(String name, String value) {
        // A null value is kept as null, and no length limit is checked; Firebase clears the
        // property on null.
        userProperties.put(name, value);
    }

    public synchronized void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        // Only the name is kept; the activity and the class override are ignored.
        screens.add(screenName);
    }

    /** The events logged so far, oldest first. */
    public synchronized List<LoggedEvent> getLoggedEvents() {
        return new ArrayList<>(events);
    }

    /** The user properties set so far, by name. */
    public synchronized Map<String, String> getUserProperties() {
        return new LinkedHashMap<>(userProperties);
    }

    /** The screen names set so far, oldest first. */
    public synchronized List<String> getScreens() {
        return new ArrayList<>(screens);
    }

    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }
}
