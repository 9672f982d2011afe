/*
 * Asks the repository to add a random ticket to the given lottery, passing the caller's coroutine
 * continuation through unchanged.
 */
package com.sollevel.feature_ticket_list.viewmodel;

import app.core.TicketRepository;

import com.sollevel.model.Lottery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LotteryDeleter {
   private final TicketRepository repository;

   public LotteryDeleter(TicketRepository repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   public final Object addRandomTicket(Lottery lottery, Continuation<? super Unit> continuation) {
      Object result = this.repository.addRandomTicket(lottery, continuation);
      // If the repository call suspends, the COROUTINE_SUSPENDED marker is passed up so the caller
      // suspends too; otherwise the repository's own result is dropped and Unit is returned.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
