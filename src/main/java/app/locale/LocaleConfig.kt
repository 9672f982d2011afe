/*
 * Holds the fallback language; Locale.ENGLISH is language "en" with no country.
 */
package app.locale

import java.util.Locale

/**
 * The app's locale settings: the language used until the user chooses one.
 */
object LocaleConfig {
    val defaultLanguage: Locale = Locale.ENGLISH
}
