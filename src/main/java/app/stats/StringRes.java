/*
 * Republishes the stats module's string ids from its R; the class cannot be instantiated.
 */
package app.stats;

/**
 * The string resources the stats screen reads, by name.
 */
public final class StringRes {
    /**
     * Three format strings: the date range, the number of draws analysed and a position.
     */
    public static final int format_date_range = R.string.format_date_range;
    public static final int format_draws_analyzed = R.string.format_draws_analyzed;
    public static final int format_position = R.string.format_position;
    public static final int text_all = R.string.text_all;
    /**
     * Captions for delays and occurrences, each with a joker form and a lotto form.
     */
    public static final int text_delays_joker = R.string.text_delays_joker;
    public static final int text_delays_lotto = R.string.text_delays_lotto;
    public static final int text_occurrences_joker = R.string.text_occurrences_joker;
    public static final int text_occurrences_lotto = R.string.text_occurrences_lotto;
    /**
     * Sort captions in ascending and descending pairs: a plain pair, then one pair each for joker
     * and lotto.
     */
    public static final int text_sort_asc = R.string.text_sort_asc;
    public static final int text_sort_desc = R.string.text_sort_desc;
    public static final int text_sort_joker_asc = R.string.text_sort_joker_asc;
    public static final int text_sort_joker_desc = R.string.text_sort_joker_desc;
    public static final int text_sort_lotto_asc = R.string.text_sort_lotto_asc;
    public static final int text_sort_lotto_desc = R.string.text_sort_lotto_desc;
    /**
     * Two error texts: one for the stats screen and one for a toast.
     */
    public static final int text_stats_error = R.string.text_stats_error;
    public static final int toast_error = R.string.toast_error;

    private StringRes() {
    }
}
