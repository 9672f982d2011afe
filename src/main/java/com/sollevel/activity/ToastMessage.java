/*
 * Wraps a toast's text and duration as a SingleEvent. compute supplies the text, and getMessage
 * reads it through consume(), which the class comment's one-shot rule rests on.
 */
package com.sollevel.activity;

/**
 * A one-shot toast: the message is handed out once, so a toast seen again after a configuration
 * change is dropped.
 */
public final class ToastMessage extends SingleEvent<String> {
    private final String message;
    private final int duration;

    public ToastMessage(String message, int duration) {
        super((kotlin.jvm.internal.DefaultConstructorMarker) null);
        this.message = message;
        this.duration = duration;
    }

    @Override
    public String compute() {
        return message;
    }

    public final String getMessage() {
        return consume();
    }

    /**
     * The duration is a plain field and can be read any number of times.
     */
    public final int getDuration() {
        return duration;
    }
}
