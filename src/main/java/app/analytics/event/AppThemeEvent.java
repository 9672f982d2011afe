/*
 * Analytics event named "app_theme" whose payload is the given night-mode string, which must not
 * be null.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;

public final class AppThemeEvent extends Event {

    public AppThemeEvent(final String nightMode) {
        super("app_theme", nightMode, null);
        Intrinsics.checkNotNullParameter(nightMode, "nightMode");
    }
}
