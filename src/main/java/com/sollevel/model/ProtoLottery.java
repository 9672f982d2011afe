/*
 * Describes a digit-based lottery as a Lottery singleton: seven digits, each from 0..9, with the
 * pick count fixed at exactly seven and no bonus numbers. The getters return final fields that are
 * assigned in declaration order while INSTANCE is created. It offers consecutive-draw choices and
 * turns off checking all. Its selection table is sized as columns times ten rather than being read
 * from numRange.
 */
package com.sollevel.model;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

import java.util.List;

public final class ProtoLottery extends Lottery {
  /**
   * This is the single shared instance, and the private constructor stops further instances from
   * being created.
   */
  public static final ProtoLottery INSTANCE = new ProtoLottery();

  private ProtoLottery() {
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

  private final boolean canCheckAll = false;
  private final boolean selectableBonus = false;
  /**
   * Nine choices for the number of consecutive draws, ranging from 1 to 1000.
   */
  private final List<Integer> consecutiveNumbersValues =
          kotlin.collections.CollectionsKt.listOf(1, 5, 10, 20, 50, 100, 250, 500, 1000);
  private final List<Integer> multiplierValues = CollectionsKt.emptyList();
  private final int numCount = 7;
  private final int bonusNumCount = 0;
  private final int lotteryId = 2101;
  private final int order = 3;
  /**
   * This also sizes the table: the initializer block multiplies it by 10, giving 70 cells. That
   * factor matches the ten values of numRange 0..9 but is not derived from it.
   */
  private final int selectionTableColumns = 7;

  private final String name = "Proto";
  private final IntRange numRange = new IntRange(0, 9);
  private final IntRange bonusNumRange = new IntRange(0, 0);
  private final int selectionTableCellCount;

  /**
   * Both bounds come from numCount, so 7..7 permits exactly seven picks. The bonus range below
   * likewise becomes 0..0 from bonusNumCount.
   */
  private final IntRange numCountSelectionRange= new IntRange(numCount, numCount);
  private final IntRange numCountSelectionBonusRange = new IntRange(
          bonusNumCount, bonusNumCount);

  private final List<Integer> drawDays = kotlin.collections.CollectionsKt.listOf(3, 6);
  private final List<Integer> drawCountValues = kotlin.collections.CollectionsKt.listOf(
          1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 20);

  {
    // ten digit cells in every column
    selectionTableCellCount=selectionTableColumns*10;
  }
}
