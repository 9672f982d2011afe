/*
 * Holds one immutable ticket record: id and lottery id, the main and bonus selections and the
 * types as strings, and counts for columns, draws, multiplier and consecutive numbers. The
 * constructor rejects null for the three strings and stores the rest unchecked. equals compares
 * the same nine fields that hashCode folds in, so equal tickets hash alike and can be set members
 * or map keys. toString prints the fields in declaration order.
 */
package com.sollevel.local.entity;

import kotlin.jvm.internal.Intrinsics;

public final class TicketEntity {

    private final int id;

    private final int lotteryId;

    private final String selections;

    private final String bonusSelections;

    private final int columns;

    private final int drawCount;

    private final int multiplier;

    private final int consecutiveNumbers;

    private final String types;


    /**
     * The null checks run before any assignment, so a null string throws before a field is set.
     * Ints such as multiplier or drawCount are not range-checked, so zero or negative values are
     * kept.
     */
    public TicketEntity(final int id, final int lotteryId, final String selections,
                        final String bonusSelections, final int columns,
                        final int drawCount, final int multiplier,
                        final int consecutiveNumbers, final String types) {
        Intrinsics.checkNotNullParameter(selections, "selections");
        Intrinsics.checkNotNullParameter(bonusSelections, "bonusSelections");
        Intrinsics.checkNotNullParameter(types, "types");
        this.id = id;
        this.lotteryId = lotteryId;
        this.selections = selections;
        this.bonusSelections = bonusSelections;
        this.columns = columns;
        this.drawCount = drawCount;
        this.multiplier = multiplier;
        this.consecutiveNumbers = consecutiveNumbers;
        this.types = types;
    }

    public final String getBonusSelections() {
        return this.bonusSelections;
    }

    public final int getColumns() {
        return this.columns;
    }

    public final int getConsecutiveNumbers() {
        return this.consecutiveNumbers;
    }

    public final int getDrawCount() {
        return this.drawCount;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * The three String fields are compared by value through Intrinsics.areEqual; every other field must be
     * exactly equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof TicketEntity) {
                TicketEntity entity = (TicketEntity) o;
                if (this.id == entity.id) {
                    // lotteryId and both selection strings are tested in one condition, and a
                    // difference in any of them returns false before the count fields are read.
                    if (this.lotteryId == entity.lotteryId &&
                            Intrinsics.areEqual(this.selections, entity.selections) &&
                            Intrinsics.areEqual(this.bonusSelections, entity.bonusSelections)) {
                        if (this.columns == entity.columns) {
                            if (this.drawCount == entity.drawCount) {
                                if (this.multiplier == entity.multiplier) {
                                    if (this.consecutiveNumbers == entity.consecutiveNumbers) {
                                        if (Intrinsics.areEqual(this.types, entity.types)) {
                                            return true;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int getLotteryId() {
        return this.lotteryId;
    }

    public final int getMultiplier() {
        return this.multiplier;
    }

    @Override
    public int hashCode() {
        // Polynomial hash with multiplier 31 in declaration order; types is added last without a
        // final multiply. For example, if selections hashes to S, the running value is ((id*31 +
        // lotteryId)*31 + S)*31 before bonusSelections is added. int overflow wraps.
        final int intId = this.id;
        final int idHash = intId * 31;
        final int idLotteryHash = (idHash + this.lotteryId) * 31;
        final String str = this.selections;
        final int selectionsHash =
                (idLotteryHash + (str != null ? str.hashCode() : 0)) * 31;

        final String str2 = this.bonusSelections;
        final int bonusSelectionsHash = ((selectionsHash) + (str2 != null ? str2.hashCode() : 0)) * 31;
        // columns, drawCount, multiplier and consecutiveNumbers are folded in one expression, each
        // added and then multiplied by 31. The local named columns holds this whole partial hash,
        // not the field value.
        final int columns = (((((bonusSelectionsHash + this.columns)) * 31 + this.drawCount) * 31 +
                this.multiplier) * 31 +
                this.consecutiveNumbers) * 31;
        final String str3 = this.types;
        return ((columns) +
                (str3 != null ? str3.hashCode() : 0));
    }

    public final String getSelections() {
        return this.selections;
    }

    public final String getTypes() {
        return this.types;
    }

    /**
     * Same layout as the other entities: TicketEntity(id=..., ..., types=...) in declaration
     * order.
     */
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("TicketEntity(id=");
        sb.append(this.id);
        sb.append(", lotteryId=");
        sb.append(this.lotteryId);
        sb.append(", selections=");
        sb.append(this.selections);
        sb.append(", bonusSelections=");
        sb.append(this.bonusSelections);
        sb.append(", columns=");
        sb.append(this.columns);
        sb.append(", drawCount=");
        sb.append(this.drawCount);
        sb.append(", multiplier=");
        sb.append(this.multiplier);
        sb.append(", consecutiveNumbers=");
        sb.append(this.consecutiveNumbers);
        sb.append(", types=");
        sb.append(this.types);
        sb.append(")");
        return sb.toString();
    }

}
