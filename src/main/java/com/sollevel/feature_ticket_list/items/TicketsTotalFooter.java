/*
 * A list item that holds a single total cost. Its equality and hash code both come from the
 * float's bit pattern, so NaN totals are equal and 0.0f and -0.0f are not.
 */
package com.sollevel.feature_ticket_list.items;

import com.sollevel.model.Listable;

public final class TicketsTotalFooter implements Listable {
  private final float totalCost;

  public TicketsTotalFooter(float totalCost) {
    this.totalCost = totalCost;
  }

  public final float getTotalCost() {
    return totalCost;
  }

  @Override
  public boolean equals(Object other) {
    return this == other
        || other instanceof TicketsTotalFooter && Float.compare(totalCost,
        ((TicketsTotalFooter) other).totalCost) == 0;
  }

  @Override
  public int hashCode() {
    return Float.floatToIntBits(totalCost);
  }

  @Override
  public String toString() {
    return "TicketsTotalFooter(totalCost=" + totalCost + ")";
  }
}
