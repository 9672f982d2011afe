/*
 * Lists the binding variable ids as plain int constants in a non-instantiable class; values run 0
 * through 6, with viewModel alone at 17, and no two ids are equal.
 */
package com.sollevel.feature_ticket_list;

/**
 * The binding variable ids (BR) of the ticket list layouts; _all is the id a LiveData change
 * reports.
 */
public final class VariableIds {
    public static final int _all = 0;
    public static final int emptyState = 1;
    public static final int listViewModel = 2;
    public static final int section = 3;
    public static final int summary = 4;
    public static final int ticket = 5;
    public static final int ticketItem = 6;
    public static final int viewModel = 17;

    private VariableIds() {
    }
}
