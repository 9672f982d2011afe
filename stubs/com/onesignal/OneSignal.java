// Stand-in for OneSignal (not served; there is no push service here): com.onesignal.OneSignal,
// with the members that the app calls. It keeps the tags sent, in memory, where a test can read
// them.
package com.onesignal;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OneSignal {
    private static final Map<String, String> tags = new LinkedHashMap<>();

    private OneSignal() {
    }

    public static void initWithContext(Context context) {
    }

    /**
     * Nothing starts here; in OneSignal, the app id together with initWithContext starts the SDK.
     */
    public static void setAppId(String appId) {
    }

    /** A boolean option the app sets at start (its published name is not known); nothing to set here. */
    public static void O1(boolean value) {
    }

    public static void sendTag(String key, String value) {
        synchronized (tags) {
            tags.put(key, value);
        }
    }

    /** The tags sent so far, by key. */
    public static Map<String, String> getSentTags() {
        synchronized (tags) {
            return new LinkedHashMap<>(tags);
        }
    }
}
