/*
 * Removes a ticket by forwarding to TicketRepository.deleteTicket as a suspending call in
 * continuation-passing form, adding no checks of its own.
 */
package com.sollevel.feature_add_ticket.domain;

import app.core.TicketRepository;

import com.sollevel.model.Ticket;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TicketDeleter  {

    private final TicketRepository repository;

    public TicketDeleter(TicketRepository repository) {
        super();
        this.repository = repository;
    }

    public final Object deleteTicket(Ticket ticket, Continuation<? super Unit> $completion) {
        Object result = this.repository.deleteTicket(ticket, $completion);
        // If the repository suspended, the COROUTINE_SUSPENDED marker must go straight back so the
        // caller suspends too; otherwise the delete has finished and Unit is the result.
        if(result == IntrinsicsKt.getCOROUTINE_SUSPENDED())  {
            return result;
          }
        return Unit.INSTANCE;
    }
}
