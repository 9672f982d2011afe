/*
 * A shared do-nothing callback for ticket values. invoke casts its argument to Ticket, ignores it
 * and returns Unit; a non-null argument that is not a Ticket throws ClassCastException.
 */
package com.sollevel.feature_add_ticket;

import com.sollevel.model.Ticket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TicketSelectionNoOp extends Lambda implements Function1 {
    public static final TicketSelectionNoOp INSTANCE = new TicketSelectionNoOp();

    TicketSelectionNoOp() {
        super(1);
    }

    public final void onTicketSelected(Ticket ticket) {
    }

    @Override
    public Object invoke(Object obj) {
        onTicketSelected((Ticket) obj);
        return Unit.INSTANCE;
    }
}
