/*
 * Exposes the repository's observable ticket for one id. The LiveData is returned as is, so
 * updates and missing tickets behave as TicketRepository.getTicket defines them.
 */
package com.sollevel.feature_add_ticket.domain;

import androidx.lifecycle.LiveData;

import app.core.TicketRepository;

import com.sollevel.model.Ticket;

public final class TicketLookup  {

    private final TicketRepository repository;

    public TicketLookup(TicketRepository repository) {
        super();
        this.repository = repository;
    }

    public final LiveData<Ticket> observeTicket(int ticketId) {
        return this.repository.getTicket(ticketId);
    }
}
