/*
 * Date helpers: asCalendar loads a date into Clock's shared Calendar, and addDays shifts a date in
 * place through a private field-adding helper.
 */
package app.time;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Date;

/**
 * Date extensions.
 */
public final class DateExtensionsKt {

    @NonNull
    public static final Calendar asCalendar(@NonNull Date $this$asCalendar) {
        // Each call overwrites the shared Calendar's time, so a Calendar returned earlier reflects
        // the newest date passed in.
        Clock.getCalendar().setTime($this$asCalendar);

        Calendar calendar = Clock.getCalendar();
        return calendar;
    }

    @NonNull
    private static final Date addCalendarField(@NonNull Date $this$addCalendarField, int field, int amount) {
        // Uses its own Calendar rather than Clock's shared one, so results from asCalendar are
        // untouched. Calendar.add carries over, so adding 1 day to the last day of a month gives
        // the first of the next month.
        Calendar cal = Calendar.getInstance();
        cal.setTime($this$addCalendarField);
        cal.add(field, amount);
        Date time = cal.getTime();
        // Writes the result back into the argument, so the caller's Date is mutated and the same
        // instance is returned.
        $this$addCalendarField.setTime(time.getTime());
        cal.clear();
        return $this$addCalendarField;
    }

    @NonNull
    public static final Date addDays(@NonNull Date $this$addDays, int amount) {
        return addCalendarField($this$addDays, Calendar.DATE, amount);
    }
}
