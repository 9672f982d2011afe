/*
 * Republishes the app module's colour resource ids under app.databinding: a few shared theme
 * colours, one set per lottery, and a transparent entry. The values are ids, not colours, so they
 * must be resolved through Resources or ContextCompat.getColor before painting. The private
 * constructor blocks instances.
 */
package app.databinding;

import com.sollevel.greeklotteries.R;

/**
 * The app's colour resources, as the colour helpers name them.
 */
public final class ThemeColors {
    /**
     * Theme colours not tied to one lottery, including a dark variant of the disabled lottery
     * colour.
     */
    public static final int color_chip = R.color.color_chip;
    public static final int color_on_background = R.color.color_on_background;
    public static final int color_on_lottery_disabled = R.color.color_on_lottery_disabled;
    public static final int color_on_lottery_disabled_dark = R.color.color_on_lottery_disabled_dark;
    public static final int color_on_primary = R.color.color_on_primary;
    public static final int color_primary = R.color.color_primary;
    public static final int color_primary_variant = R.color.color_primary_variant;
    public static final int color_surface = R.color.color_surface;
    /**
     * Each lottery set shares five names: primary, secondary, on_primary, on_secondary and
     * primary_disabled; this one is extra5.
     */
    public static final int extra5_on_primary = R.color.extra5_on_primary;
    public static final int extra5_on_secondary = R.color.extra5_on_secondary;
    public static final int extra5_primary = R.color.extra5_primary;
    public static final int extra5_primary_disabled = R.color.extra5_primary_disabled;
    public static final int extra5_secondary = R.color.extra5_secondary;
    /**
     * The joker set adds bonus and on_bonus to the five shared names.
     */
    public static final int joker_bonus = R.color.joker_bonus;
    public static final int joker_on_bonus = R.color.joker_on_bonus;
    public static final int joker_on_primary = R.color.joker_on_primary;
    public static final int joker_on_secondary = R.color.joker_on_secondary;
    public static final int joker_primary = R.color.joker_primary;
    public static final int joker_primary_disabled = R.color.joker_primary_disabled;
    public static final int joker_secondary = R.color.joker_secondary;
    /**
     * The lotto set adds bonus, bonus_stroke and on_bonus, and it is the only set with a stroke
     * colour.
     */
    public static final int lotto_bonus = R.color.lotto_bonus;
    public static final int lotto_bonus_stroke = R.color.lotto_bonus_stroke;
    public static final int lotto_on_bonus = R.color.lotto_on_bonus;
    public static final int lotto_on_primary = R.color.lotto_on_primary;
    public static final int lotto_on_secondary = R.color.lotto_on_secondary;
    public static final int lotto_primary = R.color.lotto_primary;
    public static final int lotto_primary_disabled = R.color.lotto_primary_disabled;
    public static final int lotto_secondary = R.color.lotto_secondary;
    /**
     * The powerspin set adds three named colours, blue, green and red, beside the shared five.
     */
    public static final int powerspin_blue = R.color.powerspin_blue;
    public static final int powerspin_green = R.color.powerspin_green;
    public static final int powerspin_on_primary = R.color.powerspin_on_primary;
    public static final int powerspin_on_secondary = R.color.powerspin_on_secondary;
    public static final int powerspin_primary = R.color.powerspin_primary;
    public static final int powerspin_primary_disabled = R.color.powerspin_primary_disabled;
    public static final int powerspin_red = R.color.powerspin_red;
    public static final int powerspin_secondary = R.color.powerspin_secondary;
    /**
     * The proto set has only the shared five names.
     */
    public static final int proto_on_primary = R.color.proto_on_primary;
    public static final int proto_on_secondary = R.color.proto_on_secondary;
    public static final int proto_primary = R.color.proto_primary;
    public static final int proto_primary_disabled = R.color.proto_primary_disabled;
    public static final int proto_secondary = R.color.proto_secondary;
    /**
     * The super3 set has only the shared five names as well.
     */
    public static final int super3_on_primary = R.color.super3_on_primary;
    public static final int super3_on_secondary = R.color.super3_on_secondary;
    public static final int super3_primary = R.color.super3_primary;
    public static final int super3_primary_disabled = R.color.super3_primary_disabled;
    public static final int super3_secondary = R.color.super3_secondary;
    /**
     * A colour id; app.binding.StringConstants has a string id of the same name, so the two are
     * not interchangeable.
     */
    public static final int transparent = R.color.transparent;

    private ThemeColors() {
    }
}
