/*
 * Describes a three-digit lottery as a Lottery singleton: exactly three digits from 0..9, draw
 * days covering all seven values, no bonus numbers, and a set of multiplier options. The getters
 * return final fields that are set in declaration order while INSTANCE is built. The selection
 * table has one column per digit.
 */
package com.sollevel.model;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

import java.util.List;

public final class Super3Lottery extends Lottery {
  /**
   * This is the only instance, shared by every caller, and the private constructor forbids
   * creating others.
   */
  public static final Super3Lottery INSTANCE = new Super3Lottery();

  private Super3Lottery() {
    super(null);
  }

  @Override
  public boolean getCanCheckAll() {
    return this.canCheckAll;
  }

  @Override
  public int getNumCount() {
    return this.numCount;
  }

  @Override
  public int getBonusNumCount() {
    return this.bonusNumCount;
  }

  @Override
  public boolean getSelectableBonus() {
    return this.selectableBonus;
  }

  @Override
  public int getOrder() {
    return this.order;
  }

  @Override
  public int getLotteryId() {
    return this.lotteryId;
  }

  @Override
  public int getSelectionTableColumns() {
    return this.selectionTableColumns;
  }

  @Override
  public String getName() {
    return this.name;
  }

  @Override
  public IntRange getNumRange() {
    return this.numRange;
  }

  @Override
  public IntRange getBonusNumRange() {
    return this.bonusNumRange;
  }

  @Override
  public int getSelectionTableCellCount() {
    return this.selectionTableCellCount;
  }

  @Override
  public IntRange getNumCountSelectionRange() {
    return this.numCountSelectionRange;
  }

  @Override
  public IntRange getNumCountSelectionBonusRange() {
    return this.numCountSelectionBonusRange;
  }

  @Override
  public List<Integer> getDrawDays() {
    return this.drawDays;
  }

  @Override
  public List<Integer> getConsecutiveNumbersValues() {
    return this.consecutiveNumbersValues;
  }

  @Override
  public List<Integer> getMultiplierValues() {
    return this.multiplierValues;
  }

  @Override
  public List<Integer> getDrawCountValues() {
    return this.drawCountValues;
  }

  private final boolean canCheckAll = false;
  private final int numCount = 3;
  private final int bonusNumCount = 0;
  private final boolean selectableBonus = false;
  private final int order = 5;
  private final int lotteryId = 2100;
  /**
   * Three columns of ten cells give the 30-cell table set below. Three is also the largest
   * columnsNeeded among the Super3GameTypes.
   */
  private final int selectionTableColumns = 3;
  private final String name = "Super3";
  private final IntRange numRange = new IntRange(0, 9);
  private final IntRange bonusNumRange = new IntRange(0, 0);
  // ten digit cells in every column
  private final int selectionTableCellCount = selectionTableColumns * 10;
  /**
   * These bounds are literals, not derived from numCount, so any change to numCount must be
   * repeated here to keep the fixed count of three.
   */
  private final IntRange numCountSelectionRange = new IntRange(3, 3);
  private final IntRange numCountSelectionBonusRange = new IntRange(0, 0);
  private final List<Integer> drawDays = CollectionsKt.listOf(0, 1, 2, 3, 4, 5, 6);
  private final List<Integer> consecutiveNumbersValues = CollectionsKt.emptyList();
  /**
   * Eight multiplier choices from 1 to 50, whereas Lotto, Powerspin and Proto leave their
   * multiplier lists empty.
   */
  private final List<Integer> multiplierValues = CollectionsKt.listOf(1, 2, 3, 4, 5, 10, 20, 50);
  /**
   * This list reaches 200 draws, while the other lotteries' lists stop at 20.
   */
  private final List<Integer> drawCountValues = CollectionsKt.listOf(
          1, 2, 3, 4, 5, 6, 10, 20, 50, 100, 200);
}
