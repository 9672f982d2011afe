/*
 * Builds navigation directions from the lottery list to the lottery details screen. The shared
 * factory creates an action whose arguments bundle carries the lottery id under the lotteryId key
 * and whose action id comes from NavIds.
 */
package com.sollevel.feature_lottery_list;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.lottery.nav.NavIds;

public final class LotteryListFragmentDirections {

  /**
   * A single shared Builder; its public constructor only forwards to the private one.
   */
  public static final Builder factory = new Builder((kotlin.jvm.internal.DefaultConstructorMarker) null);

  public static final class Builder {

    public final NavDirections actionLotteryListToLotteryDetails(int lotteryId) {
      return new ActionLotteryListToLotteryDetails(lotteryId);
    }

    private Builder() {
    }

    public Builder(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
      this();
    }
  }

  private static final class ActionLotteryListToLotteryDetails implements NavDirections {

    @Override
    public Bundle getArguments() {
      Bundle arguments = new Bundle();
      arguments.putInt("lotteryId", this.lotteryId);
      return arguments;
    }

    @Override
    public int getActionId() {
      return NavIds.action_lotteryList_to_lotteryDetails;
    }

    private final int lotteryId;

    @Override
    public boolean equals(Object other) {
      // Two actions are equal when they are the same object or both carry the same lottery id.
      if (this != other) {
        if (other instanceof LotteryListFragmentDirections.ActionLotteryListToLotteryDetails) {
          if (this.lotteryId == ((LotteryListFragmentDirections.ActionLotteryListToLotteryDetails)other).lotteryId) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      // The hash equals the id, consistent with equals comparing ids alone.
      return this.lotteryId;
    }

    @Override
    public String toString() {
      return "ActionLotteryListToLotteryDetails(lotteryId=" + this.lotteryId + ")";
    }

    public ActionLotteryListToLotteryDetails(int lotteryId) {
      this.lotteryId = lotteryId;
    }

    public ActionLotteryListToLotteryDetails(int lotteryId, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
      // When bit 1 of defaultsMask is set, the passed id is ignored and 0 is used; for example,
      // mask 1 with id 7 yields lotteryId 0.
      this((defaultsMask & 1) != 0 ? 0 : lotteryId);
    }

    public ActionLotteryListToLotteryDetails() {
      // The no-argument form yields lotteryId 0.
      this(0, 1, (kotlin.jvm.internal.DefaultConstructorMarker) null);
    }
  }
}
