/*
 * Describes a single-number lottery as a Lottery singleton: one number picked from 1..24, with
 * bonus selection enabled and draw days covering all seven values 0..6. The getters return final
 * fields, which are assigned in declaration order while INSTANCE is built. Both the
 * selectable-count range and the cell count read the top of numRange, so they follow it if it
 * changes.
 */
package com.sollevel.model;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

import java.util.List;

public final class PowerSpinLottery extends Lottery {
  /**
   * This is the only instance, created during static initialization, and the private constructor
   * stops others from being made.
   */
  public static final PowerSpinLottery INSTANCE = new PowerSpinLottery();

  private PowerSpinLottery() {
    super(null);
  }

  @Override
  public boolean getCanCheckAll() {
    return canCheckAll;
  }

  @Override
  public List<Integer> getConsecutiveNumbersValues() {
    return consecutiveNumbersValues;
  }

  @Override
  public List<Integer> getDrawCountValues() {
    return drawCountValues;
  }

  @Override
  public List<Integer> getDrawDays() {
    return drawDays;
  }

  @Override
  public int getLotteryId() {
    return lotteryId;
  }

  @Override
  public List<Integer> getMultiplierValues() {
    return multiplierValues;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public int getNumCount() {
    return numCount;
  }

  @Override
  public IntRange getNumCountSelectionBonusRange() {
    return numCountSelectionBonusRange;
  }

  @Override
  public IntRange getNumCountSelectionRange() {
    return numCountSelectionRange;
  }

  @Override
  public int getBonusNumCount() {
    return bonusNumCount;
  }

  @Override
  public IntRange getBonusNumRange() {
    return bonusNumRange;
  }

  @Override
  public IntRange getNumRange() {
    return numRange;
  }

  @Override
  public int getOrder() {
    return order;
  }

  @Override
  public boolean getSelectableBonus() {
    return selectableBonus;
  }

  @Override
  public int getSelectionTableCellCount() {
    return selectionTableCellCount;
  }

  @Override
  public int getSelectionTableColumns() {
    return selectionTableColumns;
  }

  private final boolean selectableBonus = true;
  private final boolean canCheckAll = true;
  private final List<Integer> consecutiveNumbersValues = CollectionsKt.emptyList();
  private final List<Integer> multiplierValues = CollectionsKt.emptyList();
  private final int numCount = 1;
  private final int bonusNumCount = 0;
  private final int lotteryId = 1110;
  private final int order = 1;
  private final int selectionTableColumns = 5;

  private final String name = "Powerspin";
  private final IntRange numRange = new IntRange(1,24);
  private final IntRange bonusNumRange = new IntRange(0, 0);
  private final int selectionTableCellCount;

  /**
   * This reads numRange's last value, so numRange must stay declared above this line. Here it
   * yields 1..24, which allows choosing 1 to 24 numbers even though numCount is 1.
   */
  private final IntRange numCountSelectionRange= new IntRange(1, numRange.getLast());
  private final IntRange numCountSelectionBonusRange = new IntRange(1, 20);

  private final List<Integer> drawDays = kotlin.collections.CollectionsKt.listOf(
          0, 1, 2, 3, 4, 5, 6);
  private final List<Integer> drawCountValues = kotlin.collections.CollectionsKt.listOf(
          1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 20);

  {
    // This runs after all the field initializers above it and gives 24 cells, one for each number
    // in numRange.
    selectionTableCellCount=numRange.getLast();
  }
}
