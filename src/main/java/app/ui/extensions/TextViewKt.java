/*
 * Makes a TextView look bold by turning on fake bold and anti-aliasing on its paint, without
 * changing its typeface.
 */
package app.ui.extensions;

import android.text.TextPaint;
import android.widget.TextView;

/**
 * Text View public utility functions basic view manipulation
 */
public final class TextViewKt {

    public static final void makeBold(TextView $this$bold) {
        TextPaint paint = $this$bold.getPaint();
        paint.setFakeBoldText(true);
        TextPaint antiAliasPaint = $this$bold.getPaint();
        antiAliasPaint.setAntiAlias(true);
    }
}
