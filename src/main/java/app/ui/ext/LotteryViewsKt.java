/*
 * Static helpers that style and show views according to a Lottery: they color cards, tabs,
 * buttons, toolbars, chips and text from the lottery's palette, pick and load its icon, and switch
 * views on or off for specific lottery kinds. The palette getters in LotteryColorsKt yield color
 * resource ids. These are either resolved to a color through AppContextKt.color with the view's
 * context or passed directly to the *Resource setters. Every styling helper and setLotteryIcon
 * does nothing for a null lottery; the visibility helpers instead treat null as no match and pass
 * false to goneUnless.
 */
package app.ui.ext;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.sollevel.model.Extra5Lottery;
import com.sollevel.model.JokerLottery;
import com.sollevel.model.Lottery;
import com.sollevel.model.LottoLottery;
import com.sollevel.model.PowerSpinLottery;
import com.sollevel.model.ProtoLottery;
import com.sollevel.model.Super3Lottery;
import com.robinhood.ticker.TickerView;

import coil.request.LoadRequestBuilder;

import app.ui.extensions.AppContextKt;
import ui.visibility.ConditionalVisibilityKt;
import app.lottery.ui.Drawables;
import app.lottery.colors.LotteryColorsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each method takes the view it acts on as its first parameter.
 */
public final class LotteryViewsKt {
    public static final void setBackgroundFromLottery(MaterialCardView materialCardView, Lottery lottery) {
        Intrinsics.checkNotNullParameter(materialCardView, "$this$setBackgroundFromLottery");
        // A null lottery leaves the card's current color in place.
        if (lottery != null) {
            Context context = materialCardView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            materialCardView.setCardBackgroundColor(AppContextKt.color(context, LotteryColorsKt.getPrimary(lottery)));
        }
    }

    /**
     * Branches test the view's class in order and only the first match is styled; a plain TextView
     * that is not a MaterialTextView falls through to the last branch and gets a background color
     * rather than a text color.
     */
    public static final void setColorsFromLottery(View view, Lottery lottery) {
        Intrinsics.checkNotNullParameter(view, "$this$setColorsFromLottery");
        if (lottery != null) {
            if (view instanceof TabLayout) {
                TabLayout tabLayout = (TabLayout) view;
                Context context = tabLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The tab strip background uses primary, while the text colors and the indicator
                // use on-primary shades.
                view.setBackgroundColor(AppContextKt.color(context, LotteryColorsKt.getPrimary(lottery)));
                Context context2 = tabLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                int color = AppContextKt.color(context2, LotteryColorsKt.getOnPrimaryDisabled(lottery));
                Context context3 = tabLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "context");
                // Unselected tabs get onPrimaryDisabled and the selected tab gets onPrimary.
                tabLayout.setTabTextColors(color, AppContextKt.color(context3, LotteryColorsKt.getOnPrimary(lottery)));
                Context context4 = tabLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "context");
                tabLayout.setSelectedTabIndicatorColor(AppContextKt.color(context4, LotteryColorsKt.getOnPrimary(lottery)));
            } else if (view instanceof MaterialButton) {
                MaterialButton materialButton = (MaterialButton) view;
                // Stroke, icon tint and ripple take the resource id directly; only setTextColor
                // needs it resolved first.
                materialButton.setStrokeColorResource(LotteryColorsKt.getOnPrimary(lottery));
                Context context5 = materialButton.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "context");
                materialButton.setTextColor(AppContextKt.color(context5, LotteryColorsKt.getOnPrimary(lottery)));
                materialButton.setIconTintResource(LotteryColorsKt.getOnPrimary(lottery));
                materialButton.setRippleColorResource(LotteryColorsKt.getOnPrimary(lottery));
            } else if (view instanceof CollapsingToolbarLayout) {
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) view;
                Context context6 = collapsingToolbarLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(context6, "context");
                view.setBackgroundColor(AppContextKt.color(context6, LotteryColorsKt.getPrimary(lottery)));
                Context context7 = collapsingToolbarLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(context7, "context");
                // The scrim uses the same primary color as the background, so the collapsed bar
                // matches the expanded one.
                collapsingToolbarLayout.setContentScrimColor(AppContextKt.color(context7, LotteryColorsKt.getPrimary(lottery)));
            } else if (view instanceof Chip) {
                Chip chip = (Chip) view;
                Context context8 = chip.getContext();
                Intrinsics.checkNotNullExpressionValue(context8, "context");
                // setChipBackgroundColor takes a ColorStateList, so the single resolved color is
                // wrapped; the chip text uses the secondary color, unlike the other branches.
                chip.setChipBackgroundColor(ColorStateList.valueOf(AppContextKt.color(context8, LotteryColorsKt.getPrimary(lottery))));
                Context context9 = chip.getContext();
                Intrinsics.checkNotNullExpressionValue(context9, "context");
                chip.setTextColor(AppContextKt.color(context9, LotteryColorsKt.getSecondary(lottery)));
            } else if (view instanceof MaterialToolbar) {
                MaterialToolbar materialToolbar = (MaterialToolbar) view;
                Context context10 = materialToolbar.getContext();
                Intrinsics.checkNotNullExpressionValue(context10, "context");
                view.setBackgroundColor(AppContextKt.color(context10, LotteryColorsKt.getPrimary(lottery)));
                Context context11 = materialToolbar.getContext();
                Intrinsics.checkNotNullExpressionValue(context11, "context");
                materialToolbar.setTitleTextColor(AppContextKt.color(context11, LotteryColorsKt.getOnPrimary(lottery)));
            } else if (view instanceof ImageButton) {
                ImageButton imageButton = (ImageButton) view;
                Context context12 = imageButton.getContext();
                Intrinsics.checkNotNullExpressionValue(context12, "context");
                // Tints the image only; the button background is left as is.
                imageButton.setImageTintList(ColorStateList.valueOf(AppContextKt.color(context12, LotteryColorsKt.getOnPrimary(lottery))));
            } else if (view instanceof TickerView) {
                TickerView tickerView = (TickerView) view;
                Context context13 = tickerView.getContext();
                Intrinsics.checkNotNullExpressionValue(context13, "context");
                // TickerView is not a TextView, so it needs its own branch to get a text color.
                tickerView.setTextColor(AppContextKt.color(context13, LotteryColorsKt.getOnPrimary(lottery)));
            } else if (view instanceof MaterialTextView) {
                // Only the text color changes; the background is left as is.
                TextView materialTextView = (MaterialTextView) view;
                Context context14 = materialTextView.getContext();
                Intrinsics.checkNotNullExpressionValue(context14, "context");
                materialTextView.setTextColor(AppContextKt.color(context14, LotteryColorsKt.getOnPrimary(lottery)));
            } else {
                // FrameLayout, LinearLayout, GridLayout and any other view get the primary color as background
                Context context15 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context15, "context");
                view.setBackgroundColor(AppContextKt.color(context15, LotteryColorsKt.getPrimary(lottery)));
            }
        }
    }

    public static final void setLotteryIcon(ImageView imageView, Lottery lottery) {
        // Holds the drawable resource id chosen by lottery type.
        int iconRes;
        Intrinsics.checkNotNullParameter(imageView, "$this$setLotteryIcon");
        if (lottery != null) {
            // Checks are by type, so subclasses also match; for example, a JokerLottery instance
            // yields Drawables.ic_joker.
            if (lottery instanceof PowerSpinLottery) {
                iconRes = Drawables.ic_powerspin;
            } else if (lottery instanceof JokerLottery) {
                iconRes = Drawables.ic_joker;
            } else if (lottery instanceof LottoLottery) {
                iconRes = Drawables.ic_lotto;
            } else if (lottery instanceof ProtoLottery) {
                iconRes = Drawables.ic_proto;
            } else if (lottery instanceof Extra5Lottery) {
                iconRes = Drawables.ic_extra5;
            } else if (lottery instanceof Super3Lottery) {
                iconRes = Drawables.ic_super3;
            } else {
                // A Lottery outside these six types throws here, before any image request is made.
                throw new NoWhenBranchMatchedException();
            }
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Uses the ImageLoader that Coil provides for this context.
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(context);
            Integer data = iconRes;
            Context context2 = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            // The request carries the resource id as its data and the image view as its target, so
            // the loaded drawable goes into that view.
            LoadRequestBuilder builder = new LoadRequestBuilder(context2);
            builder.data(data);
            LoadRequestBuilder requestBuilder = builder;
            requestBuilder.target(imageView);
            // Hands the built request to the loader, which fills imageView.
            imageLoader.execute(requestBuilder.build());
        }
    }

    public static final void setRippleFromLottery(MaterialCardView materialCardView, Lottery lottery) {
        Intrinsics.checkNotNullParameter(materialCardView, "$this$setRippleFromLottery");
        if (lottery != null) {
            // The ripple uses the primaryDisabled resource id directly, with no context lookup.
            materialCardView.setRippleColorResource(LotteryColorsKt.getPrimaryDisabled(lottery));
        }
    }

    public static final void setVisibleForExtra5Lottery(View view, Lottery lottery) {
        Intrinsics.checkNotNullParameter(view, "$this$setVisibleForExtra5Lottery");
        // Matches only the Extra5Lottery.INSTANCE singleton by equality; any other value, null
        // included, hides the view.
        ConditionalVisibilityKt.goneUnless(view, Intrinsics.areEqual(lottery, Extra5Lottery.INSTANCE));
    }

    public static final void setVisibleForJokerLottoProtoLottery(View view, Lottery lottery) {
        Intrinsics.checkNotNullParameter(view, "$this$setVisibleForJokerLottoProtoLottery");
        // Proto is matched by equality with its singleton while Joker and Lotto are matched by
        // type, so any JokerLottery or LottoLottery instance shows the view.
        ConditionalVisibilityKt.goneUnless(view, Intrinsics.areEqual(lottery, ProtoLottery.INSTANCE) || (lottery instanceof JokerLottery) || (lottery instanceof LottoLottery));
    }

    public static final void setVisibleForPowerspinLottery(View view, Lottery lottery) {
        Intrinsics.checkNotNullParameter(view, "$this$setVisibleForPowerspinLottery");
        // Same rule for the PowerSpinLottery singleton; null gives false and the view is set gone.
        ConditionalVisibilityKt.goneUnless(view, Intrinsics.areEqual(lottery, PowerSpinLottery.INSTANCE));
    }

    public static final void setVisibleForProtoLottery(View view, Lottery lottery) {
        Intrinsics.checkNotNullParameter(view, "$this$setVisibleForProtoLottery");
        // Shows only for ProtoLottery.INSTANCE; JokerLottery and LottoLottery leave it gone here,
        // unlike the combined helper.
        ConditionalVisibilityKt.goneUnless(view, Intrinsics.areEqual(lottery, ProtoLottery.INSTANCE));
    }

    public static final void setVisibleForSuper3Lottery(View view, Lottery lottery) {
        Intrinsics.checkNotNullParameter(view, "$this$setVisibleForSuper3Lottery");
        // Shows only for Super3Lottery.INSTANCE.
        ConditionalVisibilityKt.goneUnless(view, Intrinsics.areEqual(lottery, Super3Lottery.INSTANCE));
    }
}
