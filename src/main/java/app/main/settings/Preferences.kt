/*
 * Exposes the app.settings preference helpers as extension functions for the locale code. The get
 * operator reads a string and returns the default when getString yields null. A key that holds a
 * non-string value makes getString throw ClassCastException.
 */
package app.main.settings

import android.content.Context
import android.content.SharedPreferences
import app.settings.PreferencesKt

/**
 * The extension forms of the preference helpers in app.settings.PreferencesKt, as the locale code
 * imports them.
 */
fun Context.defaultPrefs(): SharedPreferences = PreferencesKt.getDefaultPrefs(this)

/**
 * What setValue does with each value type, and with null, is decided in
 * app.settings.PreferencesKt.
 */
fun SharedPreferences.setValue(key: String, value: Any?) = PreferencesKt.setValue(this, key, value)

/**
 * Reads a text preference, or the default when it is not set.
 */
operator fun SharedPreferences.get(key: String, defaultValue: String): String =
    getString(key, defaultValue) ?: defaultValue
