/*
 * Singleton exposing the Locale.getDefault() value captured when the class initializes; the field
 * is assigned nowhere else here.
 */
package app.locale;

import java.util.Locale;

public final class LocaleHolder {
    public static final LocaleHolder INSTANCE = new LocaleHolder();
    private static Locale locale = Locale.getDefault();

    private LocaleHolder() {
    }

    public final Locale getLocale() {
        return locale;
    }
}
