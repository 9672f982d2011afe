/*
 * Immutable analytics record of three strings: event, type and name. The constructor checks each
 * one for null, so a null argument throws before any field is set. The getters return the stored
 * values unchanged.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEvent {

    private final String event;
    private final String type;
    private final String name;

    public AnalyticsEvent(final String event, final String type,
                          final String name) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");

        this.event = event;
        this.type = type;
        this.name = name;
    }

    public final String getEvent() {
        return event;
    }

    public final String getName() {
        return name;
    }

    public final String getType() {
        return type;
    }
}
