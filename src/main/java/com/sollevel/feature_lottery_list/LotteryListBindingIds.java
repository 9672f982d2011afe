/*
 * Holds named integer constants for binding ids, with idNone as zero.
 */
package com.sollevel.feature_lottery_list;

public class LotteryListBindingIds {

    public static final int idNone = 0;

    public static final int idLottery = 6;

    public static final int idPowerSpin = 17;
}
