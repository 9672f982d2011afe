/*
 * Republishes the four tab caption ids from the lottery details module's R; the class cannot be
 * instantiated.
 */
package com.sollevel.feature_lottery_details;

/**
 * The tab titles of the lottery details screen, taken from the generated R.
 */
public final class StringResources {
    public static final int tab_draws = R.string.tab_draws;
    public static final int tab_my_tickets = R.string.tab_my_tickets;
    public static final int tab_stats = R.string.tab_stats;
    public static final int tab_info = R.string.tab_info;

    private StringResources() {
    }
}
