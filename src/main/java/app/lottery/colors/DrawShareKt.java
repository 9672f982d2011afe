/*
 * Builds and sends a share message for a lottery draw. shareDraw formats a subject from the
 * lottery name and draw id, renders the drawn numbers in a form that depends on the lottery
 * subtype, and fills a content template with the date, time, that number text and the app link
 * before handing content and subject to AppContextKt.share. zoneColorRes and zoneNameRes map the
 * draw's color string to a theme color and a string resource; shareDraw uses zoneNameRes to label
 * a PowerSpin zone. With a null context nothing is shared.
 */
package app.lottery.colors;

import android.content.Context;

import com.sollevel.model.Draw;
import com.sollevel.model.Extra5Lottery;
import com.sollevel.model.JokerLottery;
import com.sollevel.model.Lottery;
import com.sollevel.model.LottoLottery;
import com.sollevel.model.PowerSpinLottery;

import app.ui.extensions.AppContextKt;
import app.lottery.ui.StringRes;
import app.databinding.ThemeColors;

public final class DrawShareKt {
    public static final void shareDraw(Draw draw, Context context) {
        String content = "";
        String subject;
        // The subject falls back to an empty string when there is no context or the lookup returns
        // null.
        if (context == null || (subject = context.getString(StringRes.format_share_draw_subject,
                draw.getLottery().getName(), Integer.valueOf(draw.getId()))) == null) {
            subject = "";
        }
        Lottery lottery = draw.getLottery();
        String bonusText;
        // Only Joker and Lotto draws get a bonus suffix, built from the first bonus value; a Lotto
        // draw with no context falls through to the empty default.
        if (lottery instanceof JokerLottery) {
            if (context != null) {
                bonusText = context.getString(StringRes.text_share_with_joker, draw.getBonus().get(0));
                if (bonusText == null) {
                    bonusText = "";
                }
            } else {
                bonusText = "";
            }
        } else if (lottery instanceof LottoLottery && context != null) {
            bonusText = context.getString(StringRes.text_share_with_lotto_7th, draw.getBonus().get(0));
            if (bonusText == null) {
                bonusText = "";
            }
        } else {
            bonusText = "";
        }
        String str = null;
        Lottery lottery2 = draw.getLottery();
        // These three types sort their numbers before joining them with " • " and no length limit,
        // so [12, 3, 40] with an empty bonus becomes "3 • 12 • 40".
        if (lottery2 instanceof JokerLottery || lottery2 instanceof LottoLottery || lottery2 instanceof Extra5Lottery) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.sorted(draw.getNumbers()), " • ", "", "", -1, "...", null));
            str = sb3.append(bonusText).toString();
        } else if (lottery2 instanceof PowerSpinLottery) {
            // A PowerSpin draw shows either the symbol text or its first number followed by the
            // zone name in parentheses, as in "7 ( zone name )".
            if (draw.getSymbol()) {
                if (context != null) {
                    str = context.getString(StringRes.text_symbol);
                }
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(((Number) draw.getNumbers().get(0)).intValue());
                sb.append(" ( ");
                if (context != null) {
                    str = context.getString(zoneNameRes(draw));
                }
                sb.append(str);
                sb.append(" )");
                str = sb.toString();
            }
        } else {
            StringBuilder sb2 = new StringBuilder();
            // Other lotteries keep the numbers in their stored order.
            sb2.append(kotlin.collections.CollectionsKt.joinToString(draw.getNumbers(), " • ", "", "", -1, "...", null));
            str = sb2.append(bonusText).toString();
        }
        if (context != null) {
            String string = context.getString(StringRes.format_share_draw_content, draw.getLottery().getName(),
                    Integer.valueOf(draw.getId()), draw.getDate() + ", " + draw.getTime(), str,
                    AppContextKt.appUrl(context));
            if (string != null) {
                content = string;
            }
        }
        if (context != null) {
            AppContextKt.share(context, content, subject);
        }
    }

    public static final int zoneColorRes(Draw draw) {
        String color = draw.getColor();
        int hashCode = color.hashCode();
        // Switches on the hash of the color string and then confirms with equals, so any string
        // that is not exactly Red, Blue or Green, including one with a colliding hash, gets the
        // secondary color.
        if (hashCode != 82033) {
            if (hashCode != 2073722) {
                if (hashCode == 69066467 && color.equals("Green")) {
                    return ThemeColors.powerspin_green;
                }
            } else if (color.equals("Blue")) {
                return ThemeColors.powerspin_blue;
            }
        } else if (color.equals("Red")) {
            return ThemeColors.powerspin_red;
        }
        return ThemeColors.powerspin_secondary;
    }

    public static final int zoneNameRes(Draw draw) {
        String color = draw.getColor();
        int hashCode = color.hashCode();
        if (hashCode != 82033) {
            if (hashCode != 2073722) {
                if (hashCode == 69066467 && color.equals("Green")) {
                    return StringRes.text_green;
                }
            } else if (color.equals("Blue")) {
                return StringRes.text_blue;
            }
        } else if (color.equals("Red")) {
            return StringRes.text_red;
        }
        // A color matching none of the three returns 0 instead of a string resource.
        return 0;
    }
}
