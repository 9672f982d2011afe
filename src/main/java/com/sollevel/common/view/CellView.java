/*
 * Draws one lottery number cell: a filled circle, or two concentric circles in lotto mode, with a
 * centred label and optionally a smaller raised power value. The coloring methods each recolor the
 * three anti-aliased paints and call invalidate. onDraw reads those paints together with number,
 * text, symbol and power, whose plain setters do not redraw on their own. onMeasure keeps the cell
 * square and caps its side at a configured maximum.
 */
package com.sollevel.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.locale.AnimationResources;
import app.databinding.DimenRes;
import app.databinding.ThemeColors;
import app.lottery.colors.LotteryColorsKt;
import app.ui.extensions.AppContextKt;
import app.core.ui.extensions.SizeKt;

import com.sollevel.model.JokerLottery;
import com.sollevel.model.Lottery;
import com.sollevel.model.LottoLottery;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CellView extends View {
    /**
     * When false, onDraw paints the whole bounds as a rectangle instead of a circle. The
     * constructor, setLottery, applyLottery, showLottery, resetLottery and highlight all set it
     * true.
     */
    private boolean filled;
    /**
     * Inner padding in pixels; onDraw subtracts a multiple of it from the view height to get the
     * text size.
     */
    private final float paddingPx;
    private String power;
    private String symbol;
    private String text;
    /**
     * Selects the two-circle drawing in onDraw. Only setLottery can set it true; the other
     * coloring methods clear it.
     */
    private boolean isLottoLottery;
    /**
     * A value of -1 means no number: while text is null, onDraw then draws no label.
     */
    private int number = -1;

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, as for the two paints below.
     */
    private final Paint textPaint = new Paint(1);

    private final Paint outerPaint = new Paint(1);

    private final Paint innerPaint = new Paint(1);

    /**
     * Reused on every draw to hold glyph bounds without allocating.
     */
    private final Rect textBounds = new Rect();

    public CellView(final Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyle becomes 0.
        this(context, null, 0, 6, null);
    }

    public CellView(final Context context, AttributeSet attrs) {
        // Mask 4 defaults only defStyle, to 0.
        this(context, attrs, 0, 4, null);
    }

    // Fills in the default arguments whose bits are set in mask.
    public static void applyLottery$default(CellView cellView, Lottery lottery, boolean showStroke, Integer boughtColorId, int mask, Object handler) {
        // Bit 2 defaults showStroke to true, bit 4 defaults boughtColorId to null.
        if ((mask & 2) != 0) {
            showStroke = true;
        }
        if ((mask & 4) != 0) {
            boughtColorId = null;
        }
        cellView.applyLottery(lottery, showStroke, boughtColorId);
    }

    public static void showLottery$default(CellView cellView, Lottery lottery, boolean animated, int mask, Object handler) {
        // Bit 2 defaults the animation flag to false.
        if ((mask & 2) != 0) {
            animated = false;
        }
        cellView.showLottery(lottery, animated);
    }

    public final int getNumber() {
        return this.number;
    }

    public final String getPower() {
        return this.power;
    }

    public final String getSymbol() {
        return this.symbol;
    }

    public final String getText() {
        return this.text;
    }

    public final void setLottery(Lottery lottery) {
        this.filled = true;
        // The outer, inner and text colors all come from the lottery's bonus palette. Lotto mode,
        // the only case that draws the outer ring, applies only when the lottery equals
        // LottoLottery.INSTANCE.
        this.isLottoLottery = Intrinsics.areEqual(lottery, LottoLottery.INSTANCE);
        Paint outer = this.outerPaint;
        Context context = getContext();
        outer.setColor(AppContextKt.color(context, LotteryColorsKt.getBonusStrokeColor(lottery)));
        Paint inner = this.innerPaint;
        Context innerContext = getContext();
        inner.setColor(AppContextKt.color(innerContext, LotteryColorsKt.getBonusColor(lottery)));
        Paint label = this.textPaint;
        Context labelContext = getContext();
        label.setColor(AppContextKt.color(labelContext, LotteryColorsKt.getOnBonus(lottery)));
        invalidate();
    }

    public final void setNumber(int number) {
        // Like the other value setters, this does not invalidate; the new value shows on the next
        // redraw.
        this.number = number;
    }

    public final void setPower(String power) {
        this.power = power;
    }

    public final void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void applyLottery(Lottery lottery, boolean showStroke, Integer boughtColorId) {
        this.filled = true;
        this.isLottoLottery = false;
        int innerColor;
        int textColor;
        // For Joker lotteries, showStroke selects the secondary palette and otherwise the primary
        // one. For other lotteries a non-null boughtColorId, used as a color resource id, replaces
        // the secondary fill, and the text stays onSecondary.
        if (lottery instanceof JokerLottery) {
            innerColor = showStroke ? LotteryColorsKt.getSecondary(lottery) : LotteryColorsKt.getPrimary(lottery);
            textColor = !showStroke ? LotteryColorsKt.getOnPrimary(lottery) : LotteryColorsKt.getOnSecondary(lottery);
        } else {
            innerColor = boughtColorId != null ? boughtColorId.intValue() : LotteryColorsKt.getSecondary(lottery);
            textColor = LotteryColorsKt.getOnSecondary(lottery);
        }
        Paint outer = this.outerPaint;
        Context context = getContext();
        outer.setColor(AppContextKt.color(context, ThemeColors.transparent));
        Paint inner = this.innerPaint;
        Context innerContext = getContext();
        inner.setColor(AppContextKt.color(innerContext, innerColor));
        Paint label = this.textPaint;
        Context labelContext = getContext();
        label.setColor(AppContextKt.color(labelContext, textColor));
        invalidate();
    }

    public final void hide() {
        Paint outer = this.outerPaint;
        Context context = getContext();
        outer.setColor(AppContextKt.color(context, ThemeColors.transparent));
        Paint inner = this.innerPaint;
        Context innerContext = getContext();
        inner.setColor(AppContextKt.color(innerContext, ThemeColors.transparent));
        Paint label = this.textPaint;
        Context labelContext = getContext();
        label.setColor(AppContextKt.color(labelContext, ThemeColors.transparent));
        // Alpha 0 hides the view on top of the transparent paints; showLottery sets it back to 1.
        setAlpha(0.0f);
        invalidate();
    }

    public final void showLottery(Lottery lottery, boolean onWin) {
        if (onWin) {
            // The zoom animation plays only when the flag is true; resetLottery cancels it with
            // clearAnimation.
            startAnimation(AnimationUtils.loadAnimation(getContext(), AnimationResources.zoom));
        }
        this.filled = true;
        this.isLottoLottery = false;
        Paint outer = this.outerPaint;
        Context context = getContext();
        outer.setColor(AppContextKt.color(context, ThemeColors.transparent));
        Paint inner = this.innerPaint;
        Context innerContext = getContext();
        inner.setColor(AppContextKt.color(innerContext, lottery instanceof JokerLottery ? LotteryColorsKt.getBonusColor(lottery) : LotteryColorsKt.getSecondary(lottery)));
        Paint label = this.textPaint;
        Context labelContext = getContext();
        label.setColor(AppContextKt.color(labelContext, lottery instanceof JokerLottery ? LotteryColorsKt.getOnBonus(lottery) : LotteryColorsKt.getOnSecondary(lottery)));
        setAlpha(1.0f);
        invalidate();
    }

    public final void resetLottery(Lottery lottery) {
        // Unlike showLottery, this leaves alpha unchanged, so a hidden cell stays hidden.
        clearAnimation();
        this.filled = true;
        this.isLottoLottery = false;
        Paint outer = this.outerPaint;
        Context context = getContext();
        outer.setColor(AppContextKt.color(context, ThemeColors.transparent));
        Paint inner = this.innerPaint;
        Context innerContext = getContext();
        // Non-Joker cells invert the usual colors, an onSecondary fill with secondary text. Joker
        // cells get a secondary fill with onSecondary text.
        inner.setColor(AppContextKt.color(innerContext, lottery instanceof JokerLottery ? LotteryColorsKt.getSecondary(lottery) : LotteryColorsKt.getOnSecondary(lottery)));
        Paint label = this.textPaint;
        Context labelContext = getContext();
        label.setColor(AppContextKt.color(labelContext, lottery instanceof JokerLottery ? LotteryColorsKt.getOnSecondary(lottery) : LotteryColorsKt.getSecondary(lottery)));
        invalidate();
    }

    // Theme colored cell; the selected state uses the primary colors, otherwise the chip colors.
    public final void highlight(boolean selected) {
        this.filled = true;
        this.isLottoLottery = false;
        Paint outer = this.outerPaint;
        Context context = getContext();
        outer.setColor(AppContextKt.color(context, ThemeColors.color_primary_variant));
        Paint inner = this.innerPaint;
        Context innerContext = getContext();
        inner.setColor(AppContextKt.color(innerContext, selected ? ThemeColors.color_primary : ThemeColors.color_chip));
        Paint label = this.textPaint;
        Context labelContext;
        int textColor;
        if (selected) {
            labelContext = getContext();
            textColor = ThemeColors.color_on_primary;
        } else {
            labelContext = getContext();
            textColor = ThemeColors.color_on_background;
        }
        label.setColor(AppContextKt.color(labelContext, textColor));
        invalidate();
    }

    public CellView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.filled = true;
        this.symbol = "";
        this.power = "";
        // The integer resource is scaled by display density; for example, 4 at density 2.0 gives 8
        // px.
        float integer = AppContextKt.integer(context, DimenRes.cell_inner_padding_modifier);
        Resources resources = getResources();
        this.paddingPx = integer * resources.getDisplayMetrics().density;
        this.outerPaint.setStyle(Paint.Style.FILL);
        this.innerPaint.setStyle(Paint.Style.FILL);
        // All paints start transparent, so nothing is visible until a coloring method runs.
        this.textPaint.setColor(AppContextKt.color(context, ThemeColors.transparent));
        this.outerPaint.setColor(AppContextKt.color(context, ThemeColors.transparent));
        this.innerPaint.setColor(AppContextKt.color(context, ThemeColors.transparent));
    }

    // Fills in the default arguments whose bits are set in mask.
    public CellView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyle with 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    @Override // android.view.View
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The text size is recomputed from the height on every draw, so the later division for the
        // power text never builds up. With height 100 and padding 10, the size is 80 for a plain
        // number and 76 when a symbol or power is set.
        float paddingFactor = StringsKt.isBlank(this.symbol) && StringsKt.isBlank(this.power) ? 2.0f : 2.4f;
        this.textPaint.setTextSize(getHeight() - (this.paddingPx * paddingFactor));
        float textWidth = 0.0f;
        if (this.filled) {
            if (this.isLottoLottery) {
                // Radii of min/2 and min/2.2 leave a ring of the outer color around the inner
                // circle. A 100 px cell gives 50 and about 45.5.
                canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, Math.min(getWidth(), getHeight()) / 2.0f, this.outerPaint);
                canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, Math.min(getWidth(), getHeight()) / 2.2f, this.innerPaint);
            } else {
                canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, Math.min(getWidth(), getHeight()) / 2.0f, this.innerPaint);
            }
        } else {
            canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), this.innerPaint);
        }
        // A set text takes priority. Otherwise the label is the number, followed by a space and
        // the symbol when one is set, so number 7 with symbol S gives "7 S".
        String label = this.text;
        if (label == null) {
            if (!StringsKt.isBlank(this.symbol)) {
                label = this.number + " " + this.symbol;
            } else {
                label = String.valueOf(this.number);
            }
        }
        int height = 0;
        // Nothing is drawn for a blank label, or for number -1 while text is null.
        if (!StringsKt.isBlank(label) && (this.number >= 0 || this.text != null)) {
            // Only the first character is measured; being non-blank guarantees there is one. Its
            // height centres the label vertically, while the full measured width centres it
            // horizontally.
            this.textPaint.getTextBounds(label, 0, 1, this.textBounds);
            this.textPaint.setTypeface(CondensedFont.INSTANCE.getTypeface());
            textWidth = this.textPaint.measureText(label);
            height = this.textBounds.height();
            canvas.drawText(label, (getWidth() / 2.0f) - (textWidth / 2.0f), (getHeight() / 2.0f) + (height / 2.0f), this.textPaint);
        }
        // The power is drawn only when no symbol is set, at the label size divided by 1.9, towards
        // the upper right.
        if (!StringsKt.isBlank(this.power) && StringsKt.isBlank(this.symbol)) {
            this.textPaint.getTextBounds(this.power, 0, 1, this.textBounds);
            this.textPaint.setTextSize(this.textPaint.getTextSize() / 1.9f);
            this.textPaint.setTypeface(CondensedFont.INSTANCE.getTypeface());
            float widthDivisor = this.number < 10 ? 1.2f : 1.0f;
            // The power must parse as an integer here, since parseInt runs on it in every case.
            // Number 5 with power 20 gives divisors 1.2 and 1.7, number 12 with power 20 gives 1.0
            // and 1.6, and number 12 with power 150 gives 1.0 and 1.3.
            float offsetDivisor = (this.number >= 10 || Integer.parseInt(this.power) >= 100) ? Integer.parseInt(this.power) < 100 ? 1.6f : 1.3f : 1.7f;
            canvas.drawText(this.power, (getWidth() / widthDivisor) - (textWidth / offsetDivisor), (getHeight() / 4.5f) + (height / 3.5f), this.textPaint);
        }
    }

    @Override // android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        Context context = getContext();
        // The measured height is ignored. The cell becomes a square whose side is the measured
        // width capped at max_cell_size in pixels, so 300 px wide with a 120 px cap gives 120 by
        // 120.
        int min = Math.min(measuredWidth, SizeKt.toPixels(AppContextKt.integer(context, DimenRes.max_cell_size)));
        setMeasuredDimension(min, min);
    }
}
