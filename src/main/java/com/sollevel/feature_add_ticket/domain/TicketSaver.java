/*
 * Saves a ticket by forwarding to TicketRepository.updateTicket as a suspending call in
 * continuation-passing form, adding no checks of its own.
 */
package com.sollevel.feature_add_ticket.domain;

import app.core.TicketRepository;

import com.sollevel.model.Ticket;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TicketSaver  {

    private final TicketRepository repository;

    public TicketSaver(TicketRepository repository) {
        super();
        this.repository = repository;
    }

    public final Object saveTicket(Ticket ticket, Continuation<? super Unit> $completion) {
        Object result = this.repository.updateTicket(ticket, $completion);
        // If the repository suspended, the COROUTINE_SUSPENDED marker must go straight back so the
        // caller suspends too; otherwise the update has finished and Unit is the result.
        if(result == IntrinsicsKt.getCOROUTINE_SUSPENDED())  {
            return result;
          }
        return Unit.INSTANCE;
    }
}
