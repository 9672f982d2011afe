/*
 * A ticket-list section item for one lottery, with a ticket count and a total cost. Equality
 * compares all three fields by value. The float cost goes through Float.compare, so NaN equals NaN
 * and 0.0f differs from -0.0f.
 */
package com.sollevel.feature_ticket_list.items;

import com.sollevel.model.Listable;
import com.sollevel.model.Lottery;

import kotlin.jvm.internal.Intrinsics;

public final class TicketSection implements Listable {
  private final Lottery lottery;

  private final int count;

  private final float totalCost;

  public TicketSection(Lottery lottery, int count, float totalCost) {
    Intrinsics.checkNotNullParameter(lottery, "lottery");
    this.lottery = lottery;
    this.count = count;
    this.totalCost = totalCost;
  }

  public final int getCount() {
    return count;
  }

  public final Lottery getLottery() {
    return lottery;
  }

  public final float getTotalCost() {
    return totalCost;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TicketSection)) return false;
    TicketSection ticketSection = (TicketSection) other;
    // All three fields must match: a section with the same lottery and count but a different cost
    // is a different item.
    return Intrinsics.areEqual(lottery,
        ticketSection.lottery) && count == ticketSection.count
        && Float.compare(
        totalCost, ticketSection.totalCost) == 0;
  }

  @Override
  public int hashCode() {
    Lottery lottery = this.lottery;
    // This folds the fields with the multiplier 31. For a lottery hash h, count 2 and cost 1.5f
    // the result is (h*31+2)*31+floatToIntBits(1.5f). floatToIntBits agrees with Float.compare on
    // equality, so equal sections always hash alike.
    return ((((lottery != null ? lottery.hashCode() : 0) * 31) + count) * 31)
        + Float.floatToIntBits(totalCost);
  }

  @Override
  public String toString() {
    return "TicketSection(lottery=" + lottery + ", count=" + count + ", totalCost=" + totalCost
        + ")";
  }
}
