/*
 * Helpers over Android SharedPreferences. getDefaultPrefs returns the context's default
 * preferences and throws if the platform returns null. setValue writes one value under a key,
 * using the put method that matches the value's runtime type. Each setValue call opens its own
 * editor and finishes with apply, which updates the in-memory values at once and writes to disk in
 * the background.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesKt {

    public static final SharedPreferences getDefaultPrefs(final Context $this$defaultPrefs) {
        Intrinsics.checkNotNullParameter($this$defaultPrefs, "$this$defaultPrefs");
        SharedPreferences defaultSharedPreferences =
                PreferenceManager.getDefaultSharedPreferences($this$defaultPrefs);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "PreferenceManager.getDef\u2026ltSharedPreferences(this)");
        return defaultSharedPreferences;
    }

    // A null value is stored as a null string.
    public static final void setValue(final SharedPreferences $this$setValue,
                                      final String key, final Object value) {
        Intrinsics.checkNotNullParameter($this$setValue, "$this$setValue");
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editor;
        // Types are checked in order: String or null, Integer, Boolean, Float, Long. For example,
        // setValue(prefs, "count", 5) autoboxes 5 to Integer and takes putInt.
        if (value == null || value instanceof String) {
            editor = $this$setValue.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor = $this$setValue.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putInt(key, ((Number) value).intValue());
        } else if (value instanceof Boolean) {
            editor = $this$setValue.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor = $this$setValue.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putFloat(key, ((Number) value).floatValue());
        } else {
            // Any other type, such as Double or Short, throws here before an editor is opened, so
            // nothing is written.
            if (!(value instanceof Long)) {
                throw new UnsupportedOperationException("Not yet implemented");
            }

            editor = $this$setValue.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putLong(key, ((Number) value).longValue());
        }

        editor.apply();
    }
}
