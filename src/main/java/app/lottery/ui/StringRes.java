/*
 * Republishes the lottery module's string ids that are used when a draw is shared.
 */
package app.lottery.ui;

import app.lottery.R;

/**
 * The string resources that sharing a draw reads, by name.
 */
public final class StringRes {
    /**
     * The subject and content texts of the shared message.
     */
    public static final int format_share_draw_content = R.string.format_share_draw_content;
    public static final int format_share_draw_subject = R.string.format_share_draw_subject;
    /**
     * Three colour words and a symbol word.
     */
    public static final int text_blue = R.string.text_blue;
    public static final int text_green = R.string.text_green;
    public static final int text_red = R.string.text_red;
    public static final int text_share_with_joker = R.string.text_share_with_joker;
    public static final int text_share_with_lotto_7th = R.string.text_share_with_lotto_7th;
    public static final int text_symbol = R.string.text_symbol;
}
