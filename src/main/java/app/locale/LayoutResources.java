/*
 * Republishes the app module's layout id for the blank activity under app.locale.
 */
package app.locale;

/**
 * Layout ids of the localization step (the blank activity shown while the language changes).
 */
public final class LayoutResources {
    public static final int activiry_dummy = com.sollevel.greeklotteries.R.layout.activiry_dummy;
}
