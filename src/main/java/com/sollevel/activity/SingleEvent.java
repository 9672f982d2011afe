package com.sollevel.activity;

import androidx.annotation.Nullable;

/**
 * Wraps data that may be consumed only once.
 *
 * @param <E> the type of the data contained by this
 */
@SuppressWarnings("unused")
public abstract class SingleEvent<E> {

    /**
     * Set once and never cleared.
     */
    private boolean consumed;

    private SingleEvent() {
        this.consumed = false;
    }

    // The parameter only marks this constructor; subclasses pass null.
    public SingleEvent(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Delegates to the private constructor, so every event starts unconsumed.
        this();
    }

    /**
     * Computes and returns the data
     *
     * @return any object
     */
    @Nullable
    public abstract E compute();

    /**
     * Use this to get the content of the event, and prevent future access. Returns null if the event has already been handled.
     *
     * @return E or null
     */
    @Nullable
    public final E consume() {
        E output = null;
        // The flag is set before compute runs, so an event whose compute throws is still treated
        // as consumed. A null result cannot be told apart from an already consumed event.
        if (!consumed) {
            consumed = true;
            output = compute();
        }
        return output;
    }

    /**
     * Whether consume has run, so a handler can skip an event that is delivered again.
     */
    public final boolean isConsumed() {
        return consumed;
    }

}
