/*
 * Callback with two hooks, one for a locale change and one for a locale reset.
 */
package app.locale;

public interface LocaleChangeListener {
    void onLocaleChanged();

    void onLocaleReset();
}
