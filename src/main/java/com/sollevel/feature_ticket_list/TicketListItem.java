/*
 * A closed type whose private constructor allows only nested subclasses; Empty is one shared
 * instance.
 */
package com.sollevel.feature_ticket_list;

public abstract class TicketListItem {

    private TicketListItem() {
    }

    public static final class Empty extends TicketListItem {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }

}
