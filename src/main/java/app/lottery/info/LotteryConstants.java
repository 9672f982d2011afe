/*
 * Declares two public integer constants, zero and seventeen.
 */
package app.lottery.info;

public class LotteryConstants {
    public static final int VALUE_ZERO = 0;
    public static final int VALUE_SEVENTEEN = 17;
}
