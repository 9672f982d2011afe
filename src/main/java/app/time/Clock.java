/*
 * Provides the current time as a new Date and a single shared Calendar that is created lazily on
 * first access.
 */
package app.time;

import androidx.annotation.NonNull;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Calendar;
import java.util.Date;

/**
 * Exposes clock functions.
 */

public final class Clock {
    /**
     * Built by CalendarFactory on the first getCalendar call. Kotlin's default lazy is
     * synchronized, so concurrent first calls still create only one Calendar, which all callers
     * then share and mutate.
     */
    @NonNull
    private static final Lazy calendar = LazyKt.lazy(CalendarFactory.INSTANCE);

    @NonNull
    public static final Calendar getCalendar() {
        return (Calendar) calendar.getValue();
    }


    @NonNull
    public static final Date now() {
        return new Date(System.currentTimeMillis());
    }

    static {
        DateExtensionsKt.addDays(Clock.now(), 1);
        DateExtensionsKt.addDays(Clock.now(), -1);
    }
}
