/*
 * Singleton, created once in the static initializer, whose perform method does nothing.
 */
package app.logging;

public final class NoOpLogger {

    public static final NoOpLogger INSTANCE;

    private NoOpLogger() {
    }

    public final void perform() {
    }

    static {
        NoOpLogger logger = new NoOpLogger();
        INSTANCE = logger;
    }
}
