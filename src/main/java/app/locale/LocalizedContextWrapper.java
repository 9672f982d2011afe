/*
 * Context wrapper whose resources follow the language from LocaleKt.getLanguage instead of the
 * base configuration's locale.
 */
package app.locale;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

final class LocalizedContextWrapper extends ContextWrapper {
    private final Context baseContext;

    public LocalizedContextWrapper(Context context) {
        super(context);
        this.baseContext = context;
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Sets both the legacy locale field and setLocale to the same value; getLanguage is called
        // once for each.
        configuration.locale = LocaleKt.getLanguage(this.baseContext);
        configuration.setLocale(LocaleKt.getLanguage(this.baseContext));
        Resources resources2 = super.getResources();
        DisplayMetrics displayMetrics = resources2.getDisplayMetrics();
        // A fresh Resources is built on every call from the wrapper's assets, the base display
        // metrics and the altered configuration.
        return new Resources(getAssets(), displayMetrics, configuration);
    }
}
