/*
 * Formats prize amounts and prize captions into TextViews. Money prizes are written in German
 * number style with a euro sign, while a non-positive amount shows the jackpot text in bold.
 * Captions are chosen by lottery type and prize slot, and each known type gets a fixed text size.
 */
package com.sollevel.feature_draw_details;

import android.content.Context;
import android.widget.TextView;

import app.ui.extensions.AppContextKt;
import app.ui.extensions.TextViewKt;

import com.sollevel.model.Extra5Lottery;
import com.sollevel.model.Lottery;
import com.sollevel.model.PowerSpinLottery;
import com.sollevel.model.Super3Lottery;

import java.text.NumberFormat;
import java.util.Locale;

public final class PrizeFormatterKt {
	public static final void formatMoneyPrizeShares(TextView textView, float prize) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "$this$formatMoneyPrizeShares");
		// For example, 1234.5f becomes "1.234,5 €", since the German locale uses a dot for
		// thousands and a comma for decimals. A value of 0, a negative value or NaN takes the
		// jackpot branch.
		if (prize > 0) {
			String format = NumberFormat.getNumberInstance(Locale.GERMAN).format(Float.valueOf(prize));
			StringBuilder sb = new StringBuilder();
			sb.append(format);
			sb.append(" €");
			textView.setText(sb.toString());
			int colorRes = R.color.color_on_background;
			Context context = textView.getContext();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
			AppContextKt.color(context, colorRes);
		} else {
			String string = textView.getContext().getString(R.string.text_jackpot);
			textView.setText(string);
			TextViewKt.makeBold(textView);
			int colorRes = R.color.color_primary;
			Context context = textView.getContext();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
			AppContextKt.color(context, colorRes);
		}
	}

	public static final void formatPrizeCaption(TextView textView, Lottery lottery, int slot, String caption) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "$this$formatPrizeCaption");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(caption, "caption");
		// A null lottery leaves the view's text and text size unchanged, even though a caption was
		// passed in.
		if (lottery == null) {
			return;
		}
		String text;
		// Extra5Lottery has captions for slots 1 to 3 at 11sp. Any other slot shows "-" instead of
		// the passed caption.
		if (lottery instanceof Extra5Lottery) {
			textView.setTextSize(11.0f);
			if (slot == 1) {
				text = textView.getContext().getString(R.string.text_prize_caption_extra5_1);
			} else if (slot == 2) {
				text = textView.getContext().getString(R.string.text_prize_caption_extra5_2);
			} else if (slot == 3) {
				text = textView.getContext().getString(R.string.text_prize_caption_extra5_3);
			} else {
				text = "-";
			}
			caption = text;
		} else if (lottery instanceof Super3Lottery) {
			textView.setTextSize(9.0f);
			if (slot == 1) {
				text = textView.getContext().getString(R.string.text_prize_caption_super3_1);
			} else if (slot == 2) {
				text = textView.getContext().getString(R.string.text_prize_caption_super3_2);
			} else if (slot == 3) {
				text = textView.getContext().getString(R.string.text_prize_caption_super3_3);
			} else if (slot == 4) {
				text = textView.getContext().getString(R.string.text_prize_caption_super3_4);
			} else if (slot != 5) {
				text = "-" ;
			} else {
				text = textView.getContext().getString(R.string.text_prize_caption_super3_5);
			}
			caption = text;
		} else if (lottery instanceof PowerSpinLottery) {
			textView.setTextSize(11.0f);
			String str;
			// Slot 1 has its own text. Slots 2 to 7 fill one format string with 2, 3, 4, 6, 7 and
			// 12, so from slot 5 on the number shown differs from the slot. Slots 8 and 9 use
			// separate zone and symbol texts.
			switch (slot) {
				case 1:
					str = textView.getContext().getString(R.string.text_prize_caption_powerspin_number);
					break;

				case 2:
					str = textView.getContext().getString(R.string.format_text_prize_caption_powerspin_number, Integer.valueOf(2));
					break;

				case 3:
					str = textView.getContext().getString(R.string.format_text_prize_caption_powerspin_number, Integer.valueOf(3));
					break;

				case 4:
					str = textView.getContext().getString(R.string.format_text_prize_caption_powerspin_number, Integer.valueOf(4));
					break;

				case 5:
					str = textView.getContext().getString(R.string.format_text_prize_caption_powerspin_number, Integer.valueOf(6));
					break;

				case 6:
					str = textView.getContext().getString(R.string.format_text_prize_caption_powerspin_number, Integer.valueOf(7));
					break;

				case 7:
					str = textView.getContext().getString(R.string.format_text_prize_caption_powerspin_number, Integer.valueOf(12));
					break;

				case 8:
					str = textView.getContext().getString(R.string.text_prize_caption_powerspin_zone);
					break;

				case 9:
					str = textView.getContext().getString(R.string.text_prize_caption_powerspin_symbol);
					break;

				default:
					str = "-";
					break;
			}
			caption = str;

		}
		// Any other lottery type keeps the caller's caption and the view's current text size.
		textView.setText(caption);
	}
}
