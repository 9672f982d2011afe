/*
 * Holds one immutable draw record: three int keys, date, time, numbers and bonus text, a symbol
 * flag, a color string, and column and wager counts. The constructor rejects null for each String
 * through Kotlin's Intrinsics checks and otherwise only stores values, which the getters hand back
 * unchanged. equals, hashCode and toString all cover the same eleven fields in declaration order.
 * Two records with equal values therefore compare equal, hash alike and print the same, so they
 * can serve as keys in hash-based collections.
 */
package com.sollevel.local.entity;

import kotlin.jvm.internal.Intrinsics;

public final class DrawEntity {

    private final int id;

    private final int lotteryId;

    private final int drawId;

    private final String date;

    private final String time;

    private final String numbers;

    private final String bonus;

    private final boolean symbol;

    private final String color;

    private final int columns;

    private final int wagers;


    /**
     * Every String argument is checked before any field is assigned, so a null aborts construction
     * with an exception and no partly built object escapes. The int and boolean arguments are
     * stored without range checks.
     */
    public DrawEntity(final int id, final int lotteryId, final int drawId,
                      final String date, final String time,
                      final String numbers, final String bonus,
                      final boolean symbol, final String color,
                      final int columns, final int wagers) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(numbers, "numbers");
        Intrinsics.checkNotNullParameter(bonus, "bonus");
        Intrinsics.checkNotNullParameter(color, "color");
        this.id = id;
        this.lotteryId = lotteryId;
        this.drawId = drawId;
        this.date = date;
        this.time = time;
        this.numbers = numbers;
        this.bonus = bonus;
        this.symbol = symbol;
        this.color = color;
        this.columns = columns;
        this.wagers = wagers;
    }

    public final String getBonus() {
        return this.bonus;
    }

    public final String getColor() {
        return this.color;
    }

    public final int getColumns() {
        return this.columns;
    }

    public final String getDate() {
        return this.date;
    }

    public final int getDrawId() {
        return this.drawId;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference short-circuits to true, and a null or non-DrawEntity argument fails
        // the instanceof test and returns false. After that, fields are checked in declaration
        // order and the first mismatch returns false.
        if (this != o) {
            if (o instanceof DrawEntity) {
                DrawEntity entity = (DrawEntity) o;
                if (this.id == entity.id) {
                    if (this.lotteryId == entity.lotteryId) {
                        // The String fields are compared by value through Intrinsics.areEqual rather than by
                        // reference.
                        if ((this.drawId == entity.drawId) && Intrinsics.areEqual(this.date, entity.date) &&
                                Intrinsics.areEqual(this.time, entity.time) &&
                                Intrinsics.areEqual(this.numbers, entity.numbers) &&
                                Intrinsics.areEqual(this.bonus, entity.bonus)) {
                            if ((this.symbol == entity.symbol) && Intrinsics.areEqual(this.color, entity.color)) {
                                if (this.columns == entity.columns) {
                                    return this.wagers == entity.wagers;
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

    public final int getId() {
        return this.id;
    }

    public final int getLotteryId() {
        return this.lotteryId;
    }

    public final String getNumbers() {
        return this.numbers;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31: each step adds one field and
        // then multiplies by 31. For example, id 1, lotteryId 2 and drawId 3 give
        // ((1*31+2)*31+3)*31 = 31806 before date is added. int overflow simply wraps, which still
        // yields a usable hash.
        final int hashcode = (((((this.id * 31) + this.lotteryId) * 31) + this.drawId) * 31);
        final String str = this.date;
        final int strHash = ((str != null ? str.hashCode() : 0) + hashcode) * 31;
        final String str2 = this.time;
        final int str2Hash = ((strHash) + (str2 != null ? str2.hashCode() : 0)) * 31;
        final String str3 = this.numbers;
        final int str3Hash = ((str2Hash) + (str3 !=
                null ? str3.hashCode() : 0)) * 31;
        final String str4 = this.bonus;
        final int str4Hash = ((str3Hash) + (str4 != null ? str4.hashCode() : 0)) * 31;
        // symbol contributes 1 when true and 0 when false, the same mapping used for boolean
        // fields in the other entities.
        final boolean symbolBoolHash = this.symbol;
        final int symbolHash =
                ((symbolBoolHash ? 1 : 0) + str4Hash) * 31;
        final String colorStr = this.color;
        final int colorStrHash =
                (symbolHash) + (colorStr != null ? colorStr.hashCode() : 0);
        // color's sum is multiplied by 31 here rather than inline, so the overall shape is still
        // ((...+color)*31 + columns)*31 + wagers, with wagers added last and no final multiply.
        final int colorStrColumsHash = (colorStrHash * 31) + columns;
        return ((colorStrColumsHash * 31) + this.wagers);
    }

    public final boolean getSymbol() {
        return this.symbol;
    }

    public final String getTime() {
        return this.time;
    }

    public final int getWagers() {
        return this.wagers;
    }

    /**
     * Prints the fields in declaration order in the form DrawEntity(id=..., lotteryId=..., ...,
     * wagers=...), with Strings appended as they are.
     */
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("DrawEntity(id=");
        sb.append(this.id);
        sb.append(", lotteryId=");
        sb.append(this.lotteryId);
        sb.append(", drawId=");
        sb.append(this.drawId);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", numbers=");
        sb.append(this.numbers);
        sb.append(", bonus=");
        sb.append(this.bonus);
        sb.append(", symbol=");
        sb.append(this.symbol);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", columns=");
        sb.append(this.columns);
        sb.append(", wagers=");
        sb.append(this.wagers);
        sb.append(")");
        return sb.toString();
    }
}
