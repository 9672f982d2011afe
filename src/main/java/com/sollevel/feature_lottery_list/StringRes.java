/*
 * Holds a single string id, the last-sync format, in a non-instantiable class.
 */
package com.sollevel.feature_lottery_list;

/**
 * String resource ids that the lottery list bindings read.
 */
public final class StringRes {
    public static final int format_last_sync = R.string.format_last_sync;

    private StringRes() {
    }
}
