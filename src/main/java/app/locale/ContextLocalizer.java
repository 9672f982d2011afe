/*
 * Every method hands the context to LocaleKt.applyLocalization; the first two return its result,
 * while ensureLocale runs it only for its effect and drops the returned context.
 */
package app.locale;

import android.content.Context;

public final class ContextLocalizer {
    public final Context localize(Context context) {
        return LocaleKt.applyLocalization(context);
    }

    public final Context localizeApplication(Context context) {
        return LocaleKt.applyLocalization(context);
    }

    public final void ensureLocale(Context context) {
        LocaleKt.applyLocalization(context);
    }
}
