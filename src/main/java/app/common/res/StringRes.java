/*
 * Republishes the common view module's weekday string ids, declared from Monday through Sunday;
 * the class cannot be instantiated.
 */
package app.common.res;

import com.sollevel.common.view.R;

/**
 * The strings the common views read, by name.
 */
public final class StringRes {
    /**
     * This order starts at Monday, while java.util.Calendar numbers days from SUNDAY as 1, so a
     * lookup from Calendar.DAY_OF_WEEK needs its own mapping.
     */
    public static final int text_letter_monday = R.string.text_letter_monday;
    public static final int text_letter_tuesday = R.string.text_letter_tuesday;
    public static final int text_letter_wednesday = R.string.text_letter_wednesday;
    public static final int text_letter_thusrsday = R.string.text_letter_thusrsday;
    public static final int text_letter_friday = R.string.text_letter_friday;
    public static final int text_letter_saturday = R.string.text_letter_saturday;
    public static final int text_letter_sunday = R.string.text_letter_sunday;

    private StringRes() {
    }
}
