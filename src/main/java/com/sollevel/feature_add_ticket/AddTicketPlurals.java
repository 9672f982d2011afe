/*
 * Plural resource ids of the add ticket feature, held as int literals rather than read from R.
 */
package com.sollevel.feature_add_ticket;

/**
 * Same rules as the IDs class: values are inlined into callers and must stay distinct and rising.
 */
public final class AddTicketPlurals {
    public static final int format_columns = 2131820544;
    public static final int format_draws_per_day = 2131820545;
    public static final int format_tickets = 2131820546;
    public static final int mtrl_badge_content_description = 2131820547;
}
