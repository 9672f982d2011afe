/*
 * Holds the single lotteryId navigation argument of the lottery details screen and reads it from a
 * Bundle; a missing id becomes 0 in both the no-arg constructor and parse().
 */
package com.sollevel.feature_lottery_details;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class LotteryFragmentArgs implements androidx.navigation.NavArgs {

    public static final LotteryFragmentArgs.Factory Companion = new LotteryFragmentArgs.Factory((kotlin.jvm.internal.DefaultConstructorMarker) null);

    private final int lotteryId;

    public LotteryFragmentArgs(int lotteryId) {
        this.lotteryId = lotteryId;
    }

    public LotteryFragmentArgs() {
        this(0, 1, (kotlin.jvm.internal.DefaultConstructorMarker) null);
    }

    /**
     * Default-argument constructor: bit 1 of mask means lotteryId was omitted. Mask 1 gives
     * lotteryId 0 whatever value was passed, and mask 0 keeps the passed value.
     */
    public LotteryFragmentArgs(int lotteryId, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : lotteryId);
    }

    public static final LotteryFragmentArgs fromBundle(Bundle bundle) {
        return Companion.parse(bundle);
    }

    public final int getLotteryId() {
        return this.lotteryId;
    }

    @Override
    public boolean equals(Object other) {
        // Two args are equal exactly when their lotteryId values match, which agrees with hashCode
        // returning lotteryId itself.
        if (this != other) {
            if (other instanceof LotteryFragmentArgs) {
                LotteryFragmentArgs otherArgs = (LotteryFragmentArgs) other;
                if (this.lotteryId == otherArgs.lotteryId) {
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
        return this.lotteryId;
    }

    @Override
    public String toString() {
        return "LotteryFragmentArgs(lotteryId=" + this.lotteryId + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        public final LotteryFragmentArgs parse(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before reading, so the Bundle uses this class's loader if it needs to unparcel
            // its contents.
            bundle.setClassLoader(LotteryFragmentArgs.class.getClassLoader());
            int lotteryId;
            // getInt would also return 0 for an absent key; the explicit branch keeps the 0
            // default visible.
            if (bundle.containsKey("lotteryId")) {
                lotteryId = bundle.getInt("lotteryId");
            } else {
                lotteryId = 0;
            }

            return new LotteryFragmentArgs(lotteryId);
        }

        public Factory(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
