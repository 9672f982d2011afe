package com.sollevel.feature_ticket_list;

/**
 * The string resource ids the ticket list reads, taken from the generated R.
 */
public final class StringIds {
    public static final int toast_ticket_deleted = R.string.toast_ticket_deleted;

    private StringIds() {
    }
}
