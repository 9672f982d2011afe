/*
 * Models screen state as one of four cases. Loading, Content and Empty are singletons reached
 * through INSTANCE, while Error carries a message and compares by that text. The private
 * constructor limits subclasses to the nested ones, so callers can tell every case apart with
 * instanceof.
 */
package com.sollevel.core.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * UI state: loading, content, empty or an error with a message.
 */
public abstract class Result {

    /**
     * True only for the Loading singleton; every other case returns false.
     */
    public final boolean isLoading() {
        return this instanceof Loading;
    }

    private Result() {
    }

    public static final class Error extends Result {
        @NotNull
        private final String text;

        public Error(@NotNull String textOfError) {
            super();
            this.text = textOfError;
        }

        @NotNull
        public final String getText() {
            return text;
        }

        /**
         * Two Error objects are equal when their text strings are equal, so Error("x") equals
         * another Error("x"). hashCode follows the same text so that equal errors land in the same
         * hash bucket.
         */
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof Error) {
                    Error error = (Error) other;
                    if (Intrinsics.areEqual(text, error.text)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String value = text;
            return value != null ? value.hashCode() : 0;
        }

        @NotNull
        @Override
        public String toString() {
            return "Error(text=" + text + ")";
        }
    }

    public static final class Content extends Result {
        @NotNull
        public static final Content INSTANCE = new Content();

        private Content() {
            super();
        }
    }

    public static final class Empty extends Result {
        @NotNull
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super();
        }
    }

    public static final class Loading extends Result {
        @NotNull
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super();
        }
    }
}
