/*
 * Sends a message to Timber at debug level; the receiver is only checked for null and is never
 * read.
 */
package app.logging;

import kotlin.jvm.internal.Intrinsics;

public final class LogKt {

    public static final void log(final Object receiver, final String message) {
        Intrinsics.checkNotNullParameter(receiver, "$this$log");
        timber.log.Timber.d(message);
    }
}
