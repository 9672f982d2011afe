/*
 * Defines the fixed settings of one lottery as a singleton Lottery: id 5106, five numbers drawn
 * from 1 to 35, no bonus numbers, and lists of allowed multipliers, draw counts and draw days.
 * Each value is a static field returned by an overriding getter. The static block fills the
 * non-constant fields once, when the class loads.
 */
package com.sollevel.model;

import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class Extra5Lottery extends Lottery {
    /**
     * INSTANCE is created before the static block runs. The private constructor reads no fields,
     * so the lists and ranges that are still null at that moment do no harm.
     */
    public static final Extra5Lottery INSTANCE = new Extra5Lottery();
    /**
     * With bonusNumCount 0, Lottery.getTotalNumberCount returns 5 + 0 = 5.
     */
    private static final int bonusNumCount = 0;
    private static final IntRange bonusNumRange;
    private static final boolean canCheckAll = true;
    private static final List<Integer> consecutiveNumbersValues;
    private static final List<Integer> drawCountValues;
    private static final List<Integer> drawDays;
    private static final int lotteryId = 5106;
    private static final List<Integer> multiplierValues;
    private static final String name = "Extra5";
    private static final IntRange numCountSelectionBonusRange;
    private static final IntRange numCountSelectionRange;
    private static final int order = 4;
    private static final int numCount = 5;
    private static final boolean selectableBonus = false;
    private static final IntRange numRange;
    private static final int selectionTableColumns = 5;
    private static final int selectionTableCellCount;


    public int getBonusNumCount() {
        return bonusNumCount;
    }

    public IntRange getBonusNumRange() {
        return bonusNumRange;
    }

    public boolean getCanCheckAll() {
        return canCheckAll;
    }

    public List<Integer> getConsecutiveNumbersValues() {
        return consecutiveNumbersValues;
    }

    public List<Integer> getDrawCountValues() {
        return drawCountValues;
    }

    public List<Integer> getDrawDays() {
        return drawDays;
    }

    public int getLotteryId() {
        return lotteryId;
    }

    public List<Integer> getMultiplierValues() {
        return multiplierValues;
    }

    public String getName() {
        return name;
    }

    public IntRange getNumCountSelectionBonusRange() {
        return numCountSelectionBonusRange;
    }

    public IntRange getNumCountSelectionRange() {
        return numCountSelectionRange;
    }

    public IntRange getNumRange() {
        return numRange;
    }

    public int getNumCount() {
        return numCount;
    }


    public int getOrder() {
        return order;
    }

    public boolean getSelectableBonus() {
        return selectableBonus;
    }

    public int getSelectionTableCellCount() {
        return selectionTableCellCount;
    }

    public int getSelectionTableColumns() {
        return selectionTableColumns;
    }

    static {
        final Object cr = IntRange.Companion;
        numRange = new IntRange(1, 35);
        // The 0..0 bonus ranges go with bonusNumCount 0 and selectableBonus false.
        bonusNumRange = new IntRange(0, 0);
        // This must follow the numRange assignment: with numRange 1..35 it gives 35 cells, which
        // divide evenly into 7 rows of the 5 selection-table columns.
        selectionTableCellCount = INSTANCE.getNumRange().getLast();
        // The lower bound equals numCount (5), and the upper bound equals the top of numRange
        // (35).
        numCountSelectionRange = new IntRange(5, 35);
        numCountSelectionBonusRange = new IntRange(0, 0);
        Integer values[] = {0, 1, 2, 3, 4, 5, 6};
        drawDays = CollectionsKt.listOf(values);
        // consecutiveNumbersValues is set from CollectionsKt.emptyList(), unlike the lists built from arrays.
        consecutiveNumbersValues = CollectionsKt.emptyList();
        // A fresh array is assigned before each listOf call, so no two lists are built from the
        // same array.
        values =
                new Integer[]{1, 2, 3, 4, 5, 10, 20, 50};
        multiplierValues = CollectionsKt.listOf(values);
        values
                = new Integer[]{1, 2, 3, 4, 5, 6, 10, 20, 50, 100, 200};
        drawCountValues = CollectionsKt.listOf(values);
    }

    private Extra5Lottery() {
        // Null is passed because the Lottery(DefaultConstructorMarker) constructor only delegates to the private
        // constructor.
        super(null);
    }
}
