/*
 * Reads, applies and saves the app language kept under pref_key_app_language. applyLocalization
 * compares the configuration's first locale with getLanguage's parsed preference and returns a
 * configuration context only when they differ. setLanguage writes the value that later
 * applyLocalization calls read.
 */
@file:JvmName("LocaleKt")

package app.locale

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import app.main.settings.defaultPrefs
import app.main.settings.get
import app.main.settings.setValue
import java.util.Locale

/**
 * Applies the saved app locale on Context.
 */
fun Context.applyLocalization(): Context {
    val configuration = this.resources.configuration
    val configLocale = getConfigLocale(configuration)

    val savedLocale = this.getLanguage()

    // The toString forms are compared ignoring case, so en_US and en_us count as equal and no
    // wrapping happens.
    if (configLocale.toString().equals(savedLocale.toString(), true)) {
        return this
    }

    // Wrap the context and build a configuration context with the saved locale
    val context = LocalizedContextWrapper(this)
    val config = context.resources.configuration
    // On API 24 and later, the locale list and the process default list are set as well, because
    // there getConfigLocale reads locales[0] rather than locale.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        config.setLocale(savedLocale)
        config.locale = savedLocale
        val newLocaleList = LocaleList(savedLocale)
        LocaleList.setDefault(newLocaleList)
        config.setLocales(newLocaleList)
    } else {
        config.locale = savedLocale
        config.setLocale(savedLocale)
    }
    return context.createConfigurationContext(config)
}

fun Context.getLanguage(): Locale {
    val defaultLanguage: String = LocaleConfig.defaultLanguage.toString()
    val savedLocale: String = defaultPrefs().get("pref_key_app_language", defaultLanguage)
    // For example, "pt_br" splits into [pt, br] and gives Locale("pt", "BR"). A value with two or
    // more underscores, as setLanguage can save for a locale with a variant, falls to the default.
    val strings = savedLocale.split("_")

    return when (strings.size) {
        1 -> {
            Locale(strings[0])
        }
        2 -> {
            Locale(strings[0], strings[1].uppercase(Locale.ROOT))
        }
        else -> {
            LocaleConfig.defaultLanguage
        }
    }
}

/**
 * Gets the first locale of the configuration.
 */
private fun getConfigLocale(configuration: Configuration): Locale {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        configuration.locales[0]
    } else {
        configuration.locale
    }
}

/**
 * Sets the default locale and saves it as the app language.
 */
fun Context.setLanguage(locale: Locale) {
    Locale.setDefault(locale)
    defaultPrefs().setValue("pref_key_app_language", locale.toString())
}
