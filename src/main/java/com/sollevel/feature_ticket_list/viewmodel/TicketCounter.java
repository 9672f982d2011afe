/*
 * Exposes the repository's live ticket count for one lottery; the LiveData comes straight from
 * TicketRepository.getTicketCount, with no caching or transformation here.
 */
package com.sollevel.feature_ticket_list.viewmodel;

import androidx.lifecycle.LiveData;

import app.core.TicketRepository;

import com.sollevel.model.Lottery;

import kotlin.jvm.internal.Intrinsics;

public final class TicketCounter {
   private final TicketRepository repository;

   public TicketCounter(TicketRepository repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   public final LiveData<Integer> countTickets(Lottery lottery) {
      return this.repository.getTicketCount(lottery);
   }
}
