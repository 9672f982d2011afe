/*
 * Gathers the ticket list's string resource ids in one holder whose private constructor prevents
 * instances. They fall into groups: two toast messages, and the delete-all dialog title and
 * content in plain and format_ variants. Then come the delete-all and cancel buttons and a banner
 * ad unit id. Last are the format strings for a multiplier and a tickets-out-of count, and four
 * game type labels.
 */
package com.sollevel.feature_ticket_list;

/**
 * The string resource ids the ticket list reads, taken from the generated R.
 */
public final class StringIds {
    public static final int toast_ticket_deleted = R.string.toast_ticket_deleted;
    public static final int toast_unknown_event = R.string.toast_unknown_event;
    public static final int dialog_title_delete_all_tickets = R.string.dialog_title_delete_all_tickets;
    public static final int dialog_content_delete_all_tickets = R.string.dialog_content_delete_all_tickets;
    public static final int format_dialog_title_delete_all_tickets = R.string.format_dialog_title_delete_all_tickets;
    public static final int format_dialog_content_delete_all_tickets = R.string.format_dialog_content_delete_all_tickets;
    public static final int button_delete_all = R.string.button_delete_all;
    public static final int button_cancel = R.string.button_cancel;
    public static final int ad_unit_banner_ticket_list = R.string.ad_unit_banner_ticket_list;
    public static final int format_multiplier = R.string.format_multiplier;
    public static final int format_tickets_out_of = R.string.format_tickets_out_of;
    public static final int game_type_ordered = R.string.game_type_ordered;
    public static final int game_type_any_order = R.string.game_type_any_order;
    public static final int game_type_one_digit = R.string.game_type_one_digit;
    public static final int game_type_two_digits = R.string.game_type_two_digits;

    private StringIds() {
    }
}
