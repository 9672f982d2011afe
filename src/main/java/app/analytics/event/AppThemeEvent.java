package app.analytics.event;

import j.z.d.j_2;

public final class AppThemeEvent extends Event {

    public AppThemeEvent(final String nightMode) {
        // The event name is fixed; the night mode string becomes the payload.
        super("app_theme", nightMode, null);
        j_2.e(nightMode, "nightMode");
    }
}
