/*
 * Formats counts and euro amounts into text with German digit grouping, showing "-" for zero,
 * negative or, for floats, NaN values.
 */
package app.ui.ext;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;
import java.util.Locale;

public final class TextFormatKt {
    public static final void formatMoneyDecimal(TextView textView, float amount) {
        String str;
        Intrinsics.checkNotNullParameter(textView, "$this$formatMoneyDecimal");
        // Zero and negatives become "-"; NaN also fails the comparison and shows "-".
        if (amount > ((float) 0)) {
            str = formatEuro(amount);
        } else {
            str = "-";
        }
        textView.setText(str);
    }

    public static final void formatNumber(TextView textView, int number) {
        String str;
        Intrinsics.checkNotNullParameter(textView, "$this$formatNumber");
        if (number > 0) {
            // Example: 1234567 is shown as "1.234.567".
            NumberFormat numberInstance = NumberFormat.getNumberInstance(Locale.GERMAN);
            str = numberInstance.format(Integer.valueOf(number));
        } else {
            str = "-";
        }
        textView.setText(str);
    }

    public static final String formatEuro(float amount) {
        if (amount > ((float) 0)) {
            NumberFormat numberInstance = NumberFormat.getNumberInstance(Locale.GERMAN);
            // Example: 1234.5f becomes "1.234,5 €"; the number instance keeps at most three
            // fraction digits.
            return numberInstance.format(Float.valueOf(amount)) + " \u20ac";
        }
        return "-";
    }
}
