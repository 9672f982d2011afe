/*
 * A ticket-list item for a lottery that has no tickets. Its identity rests only on the lottery, so
 * two placeholders for equal lotteries are equal and share a hash code.
 */
package com.sollevel.feature_ticket_list.items;

import com.sollevel.model.Listable;
import com.sollevel.model.Lottery;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyTicketListPlaceholder implements Listable {
  private final Lottery lottery;

  public EmptyTicketListPlaceholder(
      Lottery lottery) {
    // This throws if lottery is null, so the field is never null once the object is built.
    Intrinsics.checkNotNullParameter(lottery, "lottery");
    this.lottery = lottery;
  }

  public final Lottery getLottery() {
    return lottery;
  }

  @Override
  public boolean equals(Object other) {
    return this == other || other instanceof EmptyTicketListPlaceholder && Intrinsics.areEqual(lottery,
        ((EmptyTicketListPlaceholder) other).lottery);
  }

  @Override
  public int hashCode() {
    Lottery lottery = this.lottery;
    // The constructor rejects null, so the zero branch is never taken and the result is the
    // lottery's own hash.
    return lottery != null ? lottery.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "EmptyTicketListPlaceholder(lottery=" + lottery + ")";
  }
}
