/*
 * Maps each lottery subtype to the color resource ids used to theme it, with one static function
 * per role: primary, secondary, their on-colors, the disabled variants and the bonus colors. Each
 * function tests the lottery with instanceof in a fixed order and returns the first match. The
 * five full-palette functions cover PowerSpin, Joker, Lotto, Proto, Extra5 and Super3, and they
 * throw NoWhenBranchMatchedException for any other subtype. The disabled on-color and the three
 * bonus functions fall back to a shared color instead of throwing.
 */
package app.lottery.colors;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.sollevel.model.Extra5Lottery;
import com.sollevel.model.JokerLottery;
import com.sollevel.model.Lottery;
import com.sollevel.model.LottoLottery;
import com.sollevel.model.PowerSpinLottery;
import com.sollevel.model.ProtoLottery;
import com.sollevel.model.Super3Lottery;

import app.databinding.ThemeColors;
import kotlin.NoWhenBranchMatchedException;

/**
 * Mapping functions from [Lottery] to color resources.
 */
public final class LotteryColorsKt {

    /**
     * Returns the on-primary color id for the lottery's subtype. A JokerLottery, for example,
     * fails the PowerSpin test and matches on the second check, returning joker_on_primary. Checks
     * run in order, so if one subtype extends another, the earlier branch wins.
     */
    @ColorRes
    public static final int getOnPrimary(@NonNull Lottery $this$onPrimary) {
        if ($this$onPrimary instanceof PowerSpinLottery) {
            return ThemeColors.powerspin_on_primary;
        }
        if ($this$onPrimary instanceof JokerLottery) {
            return ThemeColors.joker_on_primary;
        }
        if ($this$onPrimary instanceof LottoLottery) {
            return ThemeColors.lotto_on_primary;
        }
        if ($this$onPrimary instanceof ProtoLottery) {
            return ThemeColors.proto_on_primary;
        }
        if ($this$onPrimary instanceof Extra5Lottery) {
            return ThemeColors.extra5_on_primary;
        }
        if ($this$onPrimary instanceof Super3Lottery) {
            return ThemeColors.super3_on_primary;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Uses the same subtype order as getOnPrimary. Any lottery outside the six listed subtypes
     * reaches the throw, so adding a subtype needs a branch here.
     */
    @ColorRes
    public static final int getOnSecondary(@NonNull Lottery $this$onSecondary) {
        if ($this$onSecondary instanceof PowerSpinLottery) {
            return ThemeColors.powerspin_on_secondary;
        }
        if ($this$onSecondary instanceof JokerLottery) {
            return ThemeColors.joker_on_secondary;
        }
        if ($this$onSecondary instanceof LottoLottery) {
            return ThemeColors.lotto_on_secondary;
        }
        if ($this$onSecondary instanceof ProtoLottery) {
            return ThemeColors.proto_on_secondary;
        }
        if ($this$onSecondary instanceof Extra5Lottery) {
            return ThemeColors.extra5_on_secondary;
        }
        if ($this$onSecondary instanceof Super3Lottery) {
            return ThemeColors.super3_on_secondary;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns the secondary color id per subtype. A Super3Lottery passes through all five earlier
     * checks before it matches the last one.
     */
    @ColorRes
    public static final int getSecondary(@NonNull Lottery $this$secondary) {

        if ($this$secondary instanceof PowerSpinLottery) {
            return ThemeColors.powerspin_secondary;
        }
        if ($this$secondary instanceof JokerLottery) {
            return ThemeColors.joker_secondary;
        }
        if ($this$secondary instanceof LottoLottery) {
            return ThemeColors.lotto_secondary;
        }
        if ($this$secondary instanceof ProtoLottery) {
            return ThemeColors.proto_secondary;
        }
        if ($this$secondary instanceof Extra5Lottery) {
            return ThemeColors.extra5_secondary;
        }
        if ($this$secondary instanceof Super3Lottery) {
            return ThemeColors.super3_secondary;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns the primary color id per subtype, with the same order and the same exception for an
     * unlisted subtype as the other full-palette functions.
     */
    @ColorRes
    public static final int getPrimary(@NonNull Lottery $this$primary) {
        if ($this$primary instanceof PowerSpinLottery) {
            return ThemeColors.powerspin_primary;
        }
        if ($this$primary instanceof JokerLottery) {
            return ThemeColors.joker_primary;
        }
        if ($this$primary instanceof LottoLottery) {
            return ThemeColors.lotto_primary;
        }
        if ($this$primary instanceof ProtoLottery) {
            return ThemeColors.proto_primary;
        }
        if ($this$primary instanceof Extra5Lottery) {
            return ThemeColors.extra5_primary;
        }
        if ($this$primary instanceof Super3Lottery) {
            return ThemeColors.super3_primary;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns the disabled primary color id per subtype. Unlike getOnPrimaryDisabled, this throws
     * for an unlisted subtype instead of falling back.
     */
    @ColorRes
    public static final int getPrimaryDisabled(@NonNull Lottery $this$primaryDisabled) {
        if ($this$primaryDisabled instanceof PowerSpinLottery) {
            return ThemeColors.powerspin_primary_disabled;
        }
        if ($this$primaryDisabled instanceof JokerLottery) {
            return ThemeColors.joker_primary_disabled;
        }
        if ($this$primaryDisabled instanceof LottoLottery) {
            return ThemeColors.lotto_primary_disabled;
        }
        if ($this$primaryDisabled instanceof ProtoLottery) {
            return ThemeColors.proto_primary_disabled;
        }
        if ($this$primaryDisabled instanceof Extra5Lottery) {
            return ThemeColors.extra5_primary_disabled;
        }
        if ($this$primaryDisabled instanceof Super3Lottery) {
            return ThemeColors.super3_primary_disabled;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Has only two outcomes. LottoLottery and Extra5Lottery get the dark variant, and every other
     * lottery, including any unlisted subtype, gets color_on_lottery_disabled, so this never
     * throws.
     */
    @ColorRes
    public static final int getOnPrimaryDisabled(@NonNull Lottery $this$onPrimaryDisabled) {
        return ($this$onPrimaryDisabled instanceof LottoLottery || $this$onPrimaryDisabled instanceof Extra5Lottery) ? ThemeColors.color_on_lottery_disabled_dark :
                ThemeColors.color_on_lottery_disabled;
    }

    @ColorRes
    public static final int getBonusColor(@NonNull Lottery $this$bonusColor) {

        // Only Joker and Lotto have a bonus color. PowerSpin, Proto, Extra5, Super3 and any other
        // subtype get the transparent color id rather than an exception.
        return $this$bonusColor instanceof JokerLottery ?
                ThemeColors.joker_bonus :
                $this$bonusColor instanceof LottoLottery ?
                        ThemeColors.lotto_bonus :
                        ThemeColors.transparent;
    }

    @ColorRes
    public static final int getOnBonus(@NonNull Lottery $this$onBonus) {
        // Mirrors getBonusColor: Joker and Lotto each get their own on-bonus color, and every
        // other lottery gets transparent.
        return $this$onBonus instanceof JokerLottery ?
                ThemeColors.joker_on_bonus :
                $this$onBonus instanceof LottoLottery ?
                        ThemeColors.lotto_on_bonus :
                        ThemeColors.transparent;
    }

    @ColorRes
    public static final int getBonusStrokeColor(@NonNull Lottery $this$bonusStrokeColor) {
        // Only LottoLottery has a bonus stroke. A JokerLottery gets transparent here, even though
        // getBonusColor gives it joker_bonus.
        return $this$bonusStrokeColor instanceof LottoLottery
                ? ThemeColors.lotto_bonus_stroke
                : ThemeColors.transparent;
    }
}
