/*
 * Rating condition requiring a number of days to pass since the first recorded date; RatingManager
 * compares getDays with that day count.
 */
package app.rating;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DaysPassedCondition extends RatingCondition {
    private int days;

    public final int getDays() {
        return this.days;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DaysPassedCondition) && this.days == ((DaysPassedCondition) obj).days;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal instances share the same days value, so it serves directly as the hash.
        return this.days;
    }

    @Override
    public String toString() {
        return "DaysPassedCondition(days=" + this.days + ")";
    }

    protected DaysPassedCondition() {
        super((DefaultConstructorMarker) null);
    }
}
