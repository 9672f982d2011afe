// Stand-in for OneSignal (not served; there is no push service here): the shrunk name of
// com.onesignal.OneSignal, with the members that the app calls. It keeps the tags sent, in memory,
// where a test can read them.
package com.onesignal;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class q2 {
    private static final Map<String, String> tags = new LinkedHashMap<>();

    private q2() {
    }

    /** initWithContext. */
    public static void L0(Context context) {
    }

    /** setAppId. */
    public static void z1(String appId) {
    }

    /** A boolean option the app sets at start (which one is not known); nothing to set here. */
    public static void O1(boolean value) {
    }

    /** sendTag. */
    public static void w1(String key, String value) {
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
