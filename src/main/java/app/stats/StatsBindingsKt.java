/*
 * Provides static binding helpers that fill stats views from a Lottery or StatsItem. Two set a
 * label chosen by the lottery subtype, one shows a number cell, and one configures a progress
 * bar's range, colour and value. Each checks its arguments for null first and reads strings and
 * colours through the view's own context.
 */
package app.stats;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import app.lottery.colors.LotteryColorsKt;
import app.ui.extensions.AppContextKt;

import com.sollevel.common.view.CellView;
import com.sollevel.model.JokerLottery;
import com.sollevel.model.Lottery;
import com.sollevel.model.LottoLottery;
import com.sollevel.model.StatsItem;
import com.skydoves.progressview.ProgressView;

import org.jetbrains.annotations.NotNull;

public final class StatsBindingsKt {

    /**
     * Joker and Lotto lotteries each get their own delays label. Any other Lottery subtype sets an
     * empty string, so an old label is cleared rather than kept.
     */
    public static final void setBonusDelaysText(@NotNull final TextView textView, @NotNull final Lottery lottery) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "$this$setBonusDelaysTextForLottery");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lottery, "lottery");

        String text = "";
        if (lottery instanceof JokerLottery) {
            text = textView.getContext().getString(StringRes.text_delays_joker);
        } else if (lottery instanceof LottoLottery) {
            text = textView.getContext().getString(StringRes.text_delays_lotto);
        }
        textView.setText(text);
    }

    /**
     * Follows the same subtype rule as setBonusDelaysText, using the occurrences labels.
     */
    public static final void setBonusOccurrencesText(@NotNull final TextView textView, @NotNull final Lottery lottery) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "$this$setBonusOccurrencesTextForLottery");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lottery, "lottery");

        String text = "";
        if (lottery instanceof JokerLottery) {
            text = textView.getContext().getString(StringRes.text_occurrences_joker);
        } else if (lottery instanceof LottoLottery) {
            text = textView.getContext().getString(StringRes.text_occurrences_lotto);
        }
        textView.setText(text);
    }

    /**
     * Shows the item's number in the cell, then styles the cell for the item's lottery.
     */
    public static final void bindStatsItem(@NotNull final CellView cellView, @NotNull final StatsItem item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cellView, "$this$setNumberForStatsItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");

        cellView.setNumber(item.getNumber());
        CellView.applyLottery$default(cellView, item.getLottery(), false, null, 4, null);
    }

    /**
     * Returns without touching the view when max is 0, so the bar keeps whatever it showed before.
     * Otherwise it turns animation off, sets the range from min to max, and ends on one value
     * chosen by the two flags. For example, delays true with bonus false shows getDelays, and
     * delays false with bonus true shows getBonusOccurrences.
     */
    public static final void setStatsProgress(
            @NotNull final ProgressView progressView,
            @NotNull final StatsItem item,
            final int max,
            final int min,
            final boolean bonus,
            final boolean delays
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progressView, "$this$setNumberForStatsItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");

        if (max == 0) {
            return;
        }
        progressView.setAutoAnimate(false);

        // Joker items use the bonus colour for bonus bars and the primary colour otherwise. Every
        // other lottery uses primary for bonus bars and secondary for main bars.
        @ColorRes int color;
        if (item.getLottery() instanceof JokerLottery) {
            if (bonus) {
                color = LotteryColorsKt.getBonusColor(item.getLottery());
            } else {
                color = LotteryColorsKt.getPrimary(item.getLottery());
            }
        } else {
            if (bonus) {
                color = LotteryColorsKt.getPrimary(item.getLottery());
            } else {
                color = LotteryColorsKt.getSecondary(item.getLottery());
            }
        }
        final Context context = progressView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
        progressView.getHighlightView().setColor(AppContextKt.color(context, color));
        progressView.setMin(min);
        progressView.setMax(max);

        final int progress = bonus ? item.getBonusOccurrences() : item.getOccurrences();
        progressView.setProgress(progress);

        if (delays) {
            progressView.setProgress(bonus ? item.getBonusDelays() : item.getDelays());
        } else if (!delays) {
            progressView.setProgress(bonus ? item.getBonusOccurrences() : item.getOccurrences());
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
