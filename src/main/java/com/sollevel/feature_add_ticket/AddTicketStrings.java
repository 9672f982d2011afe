package com.sollevel.feature_add_ticket;

/**
 * The string resource ids the add-ticket binding reads, taken from the generated R.
 */
public final class AddTicketStrings {
    public static final int format_multiplier = R.string.format_multiplier;

    private AddTicketStrings() {
    }
}
