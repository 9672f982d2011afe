package app.analytics.event;

import j.z.d.j_2;

public final class LanguageEvent extends Event {

    public LanguageEvent(final String lang) {
        // The event name is fixed; the language code becomes the payload.
        super("language", lang, null);
        j_2.e(lang, "lang");
    }
}
