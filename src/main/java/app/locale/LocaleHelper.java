/*
 * An activity hands its lifecycle and context calls to this helper. The helper records the saved
 * language at onBeforeCreate and compares it again at onResume. When the two differ, or when
 * setLanguage is called, it notifies the listener and restarts the activity.
 */
package app.locale;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.sollevel.locale_manager.ui.BlankDummyActivity;

import java.util.Locale;

/**
 * The activity side of the app's localization: it gives an activity the saved language in its
 * configuration and resources, and recreates the activity, through the blank BlankDummyActivity
 * step, when the language changes.
 */
public final class LocaleHelper {
    private final LocaleChangeListener listener;
    /**
     * The language this activity was built with; it is null until onBeforeCreate, and onResume
     * does nothing while it is null.
     */
    private Locale createdLocale;

    public LocaleHelper(LocaleChangeListener listener) {
        this.listener = listener;
    }

    public final void onBeforeCreate(Activity activity) {
        this.createdLocale = LocaleKt.getLanguage(activity);
    }

    public final void onCreate(Bundle savedInstanceState) {
    }

    /**
     * An activity created in another language than the saved one (changed while it was paused)
     * is recreated in the saved one.
     */
    public final void onResume(Activity activity) {
        Locale saved = LocaleKt.getLanguage(activity);
        // Locale.equals compares language, country and variant, so a saved Locale("en", "GB")
        // differs from Locale("en") and triggers a recreate.
        if (createdLocale != null && !createdLocale.equals(saved)) {
            createdLocale = saved;
            listener.onLocaleChanged();
            recreate(activity);
        }
    }

    public final void setLanguage(Activity activity, String language) {
        Locale locale = new Locale(language);
        LocaleKt.setLanguage(activity, locale);
        // Setting createdLocale here means the next onResume finds no difference and does not
        // start a second recreate.
        createdLocale = locale;
        listener.onLocaleChanged();
        recreate(activity);
    }

    private void recreate(Activity activity) {
        activity.startActivity(new Intent(activity, BlankDummyActivity.class));
        activity.recreate();
    }

    public final Configuration getOverrideConfiguration(Context base) {
        // Only a copy of the base configuration is changed, so the base context's own
        // Configuration is left untouched.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(LocaleKt.getLanguage(base));
        return configuration;
    }

    public final Context getApplicationContext(Context applicationContext) {
        return LocaleKt.applyLocalization(applicationContext);
    }

    public final Resources getResources(Resources resources) {
        // Returns the given Resources unchanged; no language is applied at this step.
        return resources;
    }
}
