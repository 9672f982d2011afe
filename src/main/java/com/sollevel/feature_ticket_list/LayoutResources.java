/*
 * Gathers the ticket list's layout ids in a holder that cannot be instantiated. They cover the
 * fragment, a section layout, a totals footer, an empty-ticket placeholder and five ticket item
 * layouts whose names differ only in suffix (extra5, joker, lotto, proto, super3).
 */
package com.sollevel.feature_ticket_list;

/**
 * The layout resource ids of the ticket list, taken from the generated R.
 */
public final class LayoutResources {
    public static final int fragment_ticket_list = R.layout.fragment_ticket_list;
    public static final int list_footer_tickets_total = R.layout.list_footer_tickets_total;
    public static final int list_item_empty_ticket_placeholder = R.layout.list_item_empty_ticket_placeholder;
    public static final int list_item_ticket_extra5 = R.layout.list_item_ticket_extra5;
    public static final int list_item_ticket_joker = R.layout.list_item_ticket_joker;
    public static final int list_item_ticket_lotto = R.layout.list_item_ticket_lotto;
    public static final int list_item_ticket_proto = R.layout.list_item_ticket_proto;
    public static final int list_item_ticket_super3 = R.layout.list_item_ticket_super3;
    public static final int list_section_ticket = R.layout.list_section_ticket;

    private LayoutResources() {
    }
}
