/*
 * Singleton that counts whole days between two millisecond timestamps.
 */
package ui.list;

import java.util.concurrent.TimeUnit;

public final class DateDiffHelper {
    public static final DateDiffHelper INSTANCE;

    public final long daysBetween(long timeStart, long timeEnd) {
        long diff = timeEnd - timeStart;
        // toDays truncates toward zero: a 36-hour span gives 1 and a reversed span gives -1.
        return TimeUnit.MILLISECONDS.toDays(diff);
    }

    private DateDiffHelper() {
    }

    static {
        DateDiffHelper helper = new DateDiffHelper();
        INSTANCE = helper;
    }
}
