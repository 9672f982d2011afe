/*
 * Declares the settings every lottery variant must supply, such as id, number ranges, counts and
 * allowed option lists, and derives a total number count from two of them. The nested Companion
 * maps a numeric lottery id back to one of the singleton variants, so a stored id can be turned
 * back into its settings.
 */
package com.sollevel.model;

import kotlin.ranges.IntRange;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public abstract class Lottery {
    public static final Lottery.Companion Companion = new Lottery.Companion(null);

    public abstract int getOrder();
    public abstract int getNumCount();

    /**
     * Sum of the main and bonus counts: JokerLottery gives 5 + 1 = 6, and Extra5Lottery gives 5 +
     * 0 = 5.
     */
    public final int getTotalNumberCount() {
        return this.getNumCount() + this.getBonusNumCount();
    }

    public abstract String getName();

    public abstract int getLotteryId();

    public abstract List<Integer> getMultiplierValues();

    public abstract List<Integer> getDrawDays();

    public abstract IntRange getNumRange();

    public abstract boolean getCanCheckAll();

    public abstract boolean getSelectableBonus();

    public abstract List<Integer> getDrawCountValues();

    public abstract IntRange getBonusNumRange();

    public abstract IntRange getNumCountSelectionBonusRange();

    public abstract List<Integer> getConsecutiveNumbersValues();

    public abstract IntRange getNumCountSelectionRange();

    public abstract int getSelectionTableColumns();

    public abstract int getBonusNumCount();

    public abstract int getSelectionTableCellCount();

    /**
     * The no-arg constructor is private, so the variants go through the public marker overload and
     * pass null.
     */
    private Lottery() {}

    public Lottery(DefaultConstructorMarker g_) {
        this();
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker g_) {
            this();
        }

        // Unknown ids fall back to Joker.
        public final Lottery fromId(int lotteryId) {
            Lottery lottery;
            // Ids are tested in this order against each singleton's getLotteryId, and the first
            // match wins; referencing each INSTANCE also loads its class if needed. For example,
            // 5106 returns Extra5Lottery provided no variant tested earlier also reports 5106.
            if (lotteryId == PowerSpinLottery.INSTANCE.getLotteryId()) {
                lottery = PowerSpinLottery.INSTANCE;
            } else if (lotteryId == JokerLottery.INSTANCE.getLotteryId()) {
                lottery = JokerLottery.INSTANCE;
            } else if (lotteryId == LottoLottery.INSTANCE.getLotteryId()) {
                lottery = LottoLottery.INSTANCE;
            } else if (lotteryId == ProtoLottery.INSTANCE.getLotteryId()) {
                lottery = ProtoLottery.INSTANCE;
            } else if (lotteryId == Extra5Lottery.INSTANCE.getLotteryId()) {
                lottery = Extra5Lottery.INSTANCE;
            } else if (lotteryId == Super3Lottery.INSTANCE.getLotteryId()) {
                lottery = Super3Lottery.INSTANCE;
            } else {
                lottery = JokerLottery.INSTANCE;
            }

            return lottery;
        }

    }
}
