/*
 * Holds seven date and time patterns as static SimpleDateFormat instances, each built with the
 * default locale and time zone. Four of them are exposed through static getters that return
 * clones.
 */
package app.time;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;

/**
 * Exposes date formats.
 */

public final class DateFormats {
    /**
     * SimpleDateFormat is not thread-safe, so these static instances are never used directly:
     * each getter hands its caller its own copy.
     */
    @NonNull
    private static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Gives a short weekday name, a zero-padded day, a short month name and a four-digit year,
     * separated by spaces.
     */
    @NonNull
    private static final SimpleDateFormat longDateFormat = new SimpleDateFormat("E dd MMM yyyy");
    @NonNull
    private static final SimpleDateFormat shortDateFormat = new SimpleDateFormat("E dd MMM");
    @NonNull
    private static final SimpleDateFormat isoDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd, HH:mm");
    @NonNull
    private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("E dd MMM yyyy, HH:mm");
    @NonNull
    private static final SimpleDateFormat shortDateTimeFormat = new SimpleDateFormat("E dd MMM, HH:mm");
    /**
     * Uses a 24-hour clock with zero-padded fields, so five past two in the afternoon formats as
     * 14:05.
     */
    @NonNull
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Singleton instance. The private constructor stops other instances from being created, though
     * every getter is static and needs no instance.
     */
    public static final DateFormats INSTANCE = new DateFormats();

    private DateFormats() { }

    /**
     * The yyyy-MM-dd pattern zero-pads year, month and day and has no weekday, so formatted dates
     * sort correctly as plain text.
     */
    public static SimpleDateFormat getIsoDateFormat() {
        return (SimpleDateFormat) isoDateFormat.clone();
    }

    public static SimpleDateFormat getLongDateFormat() {
        return (SimpleDateFormat) longDateFormat.clone();
    }

    public static SimpleDateFormat getTimeFormat() {
        return (SimpleDateFormat) timeFormat.clone();
    }

    public static SimpleDateFormat getDateTimeFormat() {
        return (SimpleDateFormat) dateTimeFormat.clone();
    }
}
