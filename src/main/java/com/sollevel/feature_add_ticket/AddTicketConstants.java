/*
 * Two shared int constants for the add-ticket feature: an initial value and a selection maximum.
 */
package com.sollevel.feature_add_ticket;

public class AddTicketConstants {
    public static final int INITIAL_VALUE = 0;

    public static final int MAX_SELECTION = 17;
}
