/*
 * Defines the fixed settings of one lottery as a singleton Lottery: id 5104, five numbers from 1
 * to 45 plus one selectable bonus number from 1 to 20, and draw days 1, 3 and 6. It has a list of
 * draw counts but no multiplier or consecutive-number values. The static block fills the
 * non-constant fields once at class load, after INSTANCE has been created, and the getters return
 * them unchanged.
 */
package com.sollevel.model;

import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class JokerLottery extends Lottery {
    /**
     * The instance is built before the static block fills the ranges and lists; this works because
     * the constructor reads none of them.
     */
    public static final JokerLottery INSTANCE = new JokerLottery();
    private static final IntRange bonusNumRange;
    private static final boolean canCheckAll = true;
    private static final List<Integer> consecutiveNumbersValues;
    private static final List<Integer> drawCountValues;
    private static final List<Integer> drawDays;
    private static final int lotteryId = 5104;
    private static final List<Integer> multiplierValues;
    private static final String name = "Joker";
    private static final IntRange numCountSelectionBonusRange;
    private static final IntRange numCountSelectionRange;
    private static final int order = 0;
    /**
     * bonusNumCount 1 makes Lottery.getTotalNumberCount return 5 + 1 = 6.
     */
    private static final int bonusNumCount = 1;
    private static final int numCount = 5;
    private static final boolean selectableBonus = true;
    private static final IntRange numRange;
    private static final int selectionTableColumns = 5;
    private static final int selectionTableCellCount;

    public int getOrder() {
        return order;
    }

    public int getNumCount() {
        return numCount;
    }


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
        Object cr = IntRange.Companion;
        numRange = new IntRange(1, 45);
        bonusNumRange = new IntRange(1, 20);
        // This reads numRange, so it must stay after that assignment; 1..45 yields 45 cells, which
        // fill 9 rows of the 5 table columns.
        selectionTableCellCount = INSTANCE.getNumRange().getLast();
        // As in Extra5Lottery, the lower bound matches numCount and the upper bound matches the
        // top of numRange.
        numCountSelectionRange = new IntRange(5, 45);
        numCountSelectionBonusRange = new IntRange(1, 20);
        Integer values[] = {1,3,6};
        drawDays = CollectionsKt.listOf(values);
        // consecutiveNumbersValues and multiplierValues are set from CollectionsKt.emptyList(), unlike the lists
        // built from arrays.
        consecutiveNumbersValues = CollectionsKt.emptyList();
        multiplierValues = CollectionsKt.emptyList();
        // values is pointed at a new array rather than refilled, so drawDays keeps the array it
        // was built from.
        values = new Integer[]{1,2,3,4,5,6,7,8,9,10,20};
        drawCountValues = CollectionsKt.listOf(values);
    }

    private JokerLottery() {
        super(null);
    }
}
