package app.analytics.event;

import j.z.d.j_2;

/**
 * Immutable record of one analytics event; the constructor rejects a null event, type or name.
 */
public final class AnalyticsEvent {

    private final String event;
    private final String type;
    private final String name;

    public AnalyticsEvent(final String event, final String type,
                          final String name) {
        j_2.e(event, "event");
        j_2.e(type, "type");
        j_2.e(name, "name");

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
