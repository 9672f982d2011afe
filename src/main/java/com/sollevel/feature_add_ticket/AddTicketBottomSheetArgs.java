/*
 * Holds the two integer navigation arguments of the add-ticket sheet, lotteryId and ticketId, and
 * rebuilds them from an argument Bundle. fromBundle hands off to the Companion, which reads each
 * key if it is present and uses 0 otherwise. The defaulting constructors also fall back to 0.
 * Equality, hash and string form all use both fields.
 */
package com.sollevel.feature_add_ticket;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AddTicketBottomSheetArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final int lotteryId;
    private final int ticketId;

    public AddTicketBottomSheetArgs() {
        this(0, 0, 3, null);
    }

    public AddTicketBottomSheetArgs(int lotteryId, int ticketId) {
        this.lotteryId = lotteryId;
        this.ticketId = ticketId;
    }

    /**
     * Bit 1 of mask replaces lotteryId with 0 and bit 2 replaces ticketId with 0. For example,
     * mask 3, as the no-arg constructor passes, yields (0, 0), while mask 2 keeps lotteryId and
     * zeroes ticketId.
     */
    public AddTicketBottomSheetArgs(int lotteryId, int ticketId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : lotteryId, (mask & 2) != 0 ? 0 : ticketId);

    }

    public static final AddTicketBottomSheetArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle2(bundle);
    }

    public final int getLotteryId() {
        return this.lotteryId;
    }

    public final int getTicketId() {
        return this.ticketId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AddTicketBottomSheetArgs) {
                AddTicketBottomSheetArgs addTicketBottomSheetArgs = (AddTicketBottomSheetArgs) obj;

                if (this.lotteryId == addTicketBottomSheetArgs.lotteryId && this.ticketId == addTicketBottomSheetArgs.ticketId) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: lotteryId 2 and ticketId 5 give 2*31+5 = 67. For large ids the int arithmetic
        // wraps without error.
        return (this.lotteryId * 31) + this.ticketId;
    }

    @Override
    public String toString() {
        return "AddTicketBottomSheetArgs(lotteryId=" + this.lotteryId + ", ticketId=" + this.ticketId + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AddTicketBottomSheetArgs fromBundle2(Bundle bundle) {
            int lotteryId;
            // Sets the class loader before any read so the bundle can unparcel its contents with
            // this module's classes.
            bundle.setClassLoader(AddTicketBottomSheetArgs.class.getClassLoader());
            int ticketId = 0;
            // A missing key yields 0, the same value the defaulting constructor uses, so a bundle
            // with neither key gives (0, 0).
            if (bundle.containsKey("lotteryId")) {
                lotteryId = bundle.getInt("lotteryId");
            } else {
                lotteryId = 0;
            }
            if (bundle.containsKey("ticketId")) {
                ticketId = bundle.getInt("ticketId");
            }
            return new AddTicketBottomSheetArgs(lotteryId, ticketId);
        }
    }
}
