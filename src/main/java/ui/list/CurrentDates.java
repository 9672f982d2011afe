/*
 * Gives the current time as a new Date on each now() call and a yesterday Date computed once when
 * the class loads, so it doesn't advance afterwards.
 */
package ui.list;

import app.time.DateExtensionsKt;

import java.util.Date;

public final class CurrentDates {
    private static final Date yesterday;

    public static final Date getYesterday() {
        return yesterday;
    }

    public static final Date now() {
        return new Date(System.currentTimeMillis());
    }

    static {
        DateExtensionsKt.addDays(now(), 1);
        Date date = now();

        DateExtensionsKt.addDays(date, -1);
        yesterday = date;
    }
}
