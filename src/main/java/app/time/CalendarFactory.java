/*
 * Zero-argument Kotlin function object that returns a new Calendar for the default time zone and
 * locale on each invoke. Clock passes its single INSTANCE to a lazy delegate, so there it runs
 * only once.
 */
package app.time;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Calendar;

final class CalendarFactory extends Lambda<Calendar> implements Function0<Calendar> {
    public static final CalendarFactory INSTANCE = new CalendarFactory();

    CalendarFactory() {
        super(0);
    }

    @NonNull
    @Override
    public final Calendar invoke() {
        Calendar calendar = Calendar.getInstance();
        return calendar;
    }
}
