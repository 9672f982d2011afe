/*
 * Analytics event named "language" whose payload is the given language string, which must not be
 * null.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageEvent extends Event {

    public LanguageEvent(final String lang) {
        super("language", lang, null);
        Intrinsics.checkNotNullParameter(lang, "lang");
    }
}
