/*
 * Describes one lottery as a singleton subclass of Lottery. Each getter override returns a final
 * field, and those fields are filled in declaration order while INSTANCE is built during class
 * initialization. Two values are derived from other fields: the selectable-count range starts at
 * numCount, and the selection table's cell count is read from the top of numRange, so the range
 * 1..49 yields 49 cells.
 */
package com.sollevel.model;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

import java.util.List;

public final class LottoLottery extends Lottery {
  /**
   * This is the only instance, and the private constructor prevents callers from creating more, so
   * every user shares these getter results.
   */
  public static final LottoLottery INSTANCE = new LottoLottery();

  private LottoLottery() {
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

  private final boolean canCheckAll = true;
  private final List<Integer> consecutiveNumbersValues = CollectionsKt.emptyList();
  private final List<Integer> drawDays;
  private final List<Integer> drawCountValues = kotlin.collections.CollectionsKt.listOf(
          1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 20);
  private final List<Integer> multiplierValues = CollectionsKt.emptyList();
  private final int numCount = 6;
  /**
   * This allows picking from 6 up to 49 numbers. Because numCount is a constant, the range is
   * 6..49 regardless of declaration order.
   */
  private final IntRange numCountSelectionRange= new IntRange(numCount, 49);
  /**
   * Together with bonusNumRange, also 0..0, this leaves no bonus choice, which matches
   * selectableBonus being false.
   */
  private final IntRange numCountSelectionBonusRange = new IntRange(0, 0);
  private final int bonusNumCount = 1;
  private final boolean selectableBonus = false;
  private final int lotteryId = 5103;
  private final int order = 2;
  private final int selectionTableColumns = 5;
  private final String name = "Lotto";
  private final IntRange numRange = new IntRange(1,49);
  private final IntRange bonusNumRange = new IntRange(0, 0);
  private final int selectionTableCellCount;
  {
    drawDays = kotlin.collections.CollectionsKt.listOf(2, 5);
    // The initializer block runs after every field initializer above it, so numRange is already
    // set and this yields 49. Moving the block above numRange's declaration would make numRange
    // null here.
    selectionTableCellCount= numRange.getLast();
  }
}
