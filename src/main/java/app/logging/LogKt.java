package app.logging;

import j.z.d.j_2;

public final class LogKt {

    /**
     * The receiver is required non-null but not otherwise used; only the message is logged.
     */
    public static final void log(final Object receiver, final String message) {
        j_2.e(receiver, "$this$log");
        timber.log.Timber.d(message);
    }
}
