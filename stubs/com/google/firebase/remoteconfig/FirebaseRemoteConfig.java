// Stand-in for Firebase Remote Config (not served; there is no Firebase service here):
// FirebaseRemoteConfig answers the defaults the app sets (AppRemoteConfig's), as nothing is ever
// fetched. A test may set other values with setValue.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> values = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        // Needs no initialized Firebase app, unlike the real getInstance.
        return INSTANCE;
    }

    /** The in-app defaults; values are kept as strings, as the service sends them. */
    public synchronized void setDefaults(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    /** For tests only: a value as if the service had sent it; null takes it back to the default. */
    public synchronized void setValue(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, String.valueOf(value));
        }
    }

    /** false when there is no value. */
    public boolean getBoolean(String key) {
        // Only "true", in any case, is true here; Remote Config also reads 1, t, yes, y and on as
        // true.
        return Boolean.parseBoolean(getString(key));
    }

    /** 0 when there is no value. */
    public long getLong(String key) {
        String value = getString(key);
        return value.isEmpty() ? 0L : Long.parseLong(value);
    }

    /** The value sent, else the default, else "". */
    public synchronized String getString(String key) {
        String value = values.containsKey(key) ? values.get(key) : defaults.get(key);
        return value != null ? value : "";
    }
}
