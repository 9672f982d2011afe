/*
 * Base analytics event that pairs a fixed event name with a payload object of any type, passed up
 * by subclasses; final getters read both values back.
 */
package app.analytics.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Event {

    private final String name;
    private final Object payload;

    private Event(final String name, final Object payload) {
        this.name = name;
        this.payload = payload;
    }

    // Constructor used by subclasses; the marker argument is ignored.
    public Event(final String name, final Object payload, final DefaultConstructorMarker marker) {
        this(name, payload);
    }

    public final String getName() {
        return name;
    }

    public final Object getPayload() {
        return payload;
    }
}
