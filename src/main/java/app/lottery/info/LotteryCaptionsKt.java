/*
 * Turns a lottery's concrete type into caption text for a TextView: its draw days, how often it
 * draws, and how to play it. Each setter reads the text from the view's own context resources. It
 * picks the text with an instanceof chain and throws NoWhenBranchMatchedException for any Lottery
 * subtype it does not list, so a new lottery type needs a branch in all three setters. A null
 * lottery is handled differently: the draw-days setter leaves the view untouched, while the other
 * two clear it.
 */
package app.lottery.info;

import android.content.Context;
import android.widget.TextView;

import com.sollevel.model.Extra5Lottery;
import com.sollevel.model.JokerLottery;
import com.sollevel.model.Lottery;
import com.sollevel.model.LottoLottery;
import com.sollevel.model.PowerSpinLottery;
import com.sollevel.model.ProtoLottery;
import com.sollevel.model.Super3Lottery;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Sets value for [TextView] text depending on lottery type.
 */
public final class LotteryCaptionsKt {

    public static final void setDrawDaysCaptionForLottery(@NotNull TextView textView, @Nullable Lottery lottery) {
        String text = "";
        // On null this returns before setText, so the view keeps whatever text it already showed,
        // unlike the two setters below, which set it to empty.
        if (lottery == null) {
            return;
        }

        if (lottery instanceof JokerLottery) {
            text = textView.getContext().getString(R.string.text_tuesday_thursday_sunday);
        } else if (lottery instanceof ProtoLottery) {
            text = textView.getContext().getString(R.string.text_thursday_sunday);
        } else if (lottery instanceof LottoLottery) {
            text = textView.getContext().getString(R.string.text_wednesday_saturday);
        } else if ((lottery instanceof Extra5Lottery) || (lottery instanceof Super3Lottery) || (lottery instanceof PowerSpinLottery)) {
            text = textView.getContext().getString(R.string.text_daily);
        } else {
            // Any other Lottery subtype fails here instead of showing an empty caption.
            throw new NoWhenBranchMatchedException();
        }

        textView.setText(text);
    }

    public static final void setDrawTimesCaptionForLottery(@NotNull TextView textView, @Nullable Lottery lottery) {
        if (lottery == null) {
            textView.setText("");
            return;
        }

        String text = "";
        // PowerSpin is checked first and uses a fixed string, not the per-day plural format the
        // other types share.
        if (lottery instanceof PowerSpinLottery) {
            text = textView.getContext().getString(R.string.text_every_4_minutes);
        } else if (lottery instanceof JokerLottery || (lottery instanceof LottoLottery) || (lottery instanceof ProtoLottery)) {
            Context context = textView.getContext();
            // The count is passed twice: once to choose the plural form and once as the format
            // argument, so 1 picks the singular form and prints 1.
            text = context.getResources().getQuantityString(R.plurals.format_draws_per_day, 1, 1);
        } else if (lottery instanceof Extra5Lottery) {
            Context context = textView.getContext();
            // The same plural resource with 2 selects the plural form and shows two draws per day.
            text = context.getResources().getQuantityString(R.plurals.format_draws_per_day, 2, 2);
        } else if (lottery instanceof Super3Lottery) {
            Context context = textView.getContext();
            // Super3 is shown as ten draws per day through the same plural resource.
            text = context.getResources().getQuantityString(R.plurals.format_draws_per_day, 10, 10);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        textView.setText(text);
    }

    public static final void setHowToPlayTextForLottery(@NotNull TextView textView, @Nullable Lottery lottery) {
        if (lottery == null) {
            textView.setText("");
            return;
        }

        String text = "";
        if (lottery instanceof PowerSpinLottery) {
            text = textView.getContext().getString(R.string.text_how_to_play_powerspin);
        } else if (lottery instanceof JokerLottery) {
            text = textView.getContext().getString(R.string.text_how_to_play_joker);
        } else if (lottery instanceof LottoLottery) {
            text = textView.getContext().getString(R.string.text_how_to_play_lotto);
        } else if (lottery instanceof ProtoLottery) {
            text = textView.getContext().getString(R.string.text_how_to_play_proto);
        } else if (lottery instanceof Extra5Lottery) {
            text = textView.getContext().getString(R.string.text_how_to_play_extra5);
        } else if (lottery instanceof Super3Lottery) {
            text = textView.getContext().getString(R.string.text_how_to_play_super3);
        } else {
            // As in the other setters, an unlisted subtype throws rather than leaving the previous
            // text in place.
            throw new NoWhenBranchMatchedException();
        }

        textView.setText(text);
    }

}
