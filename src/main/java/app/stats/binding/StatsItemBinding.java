/*
 * Declares the data-binding class for a stats item row. It holds the number cell, three guidelines
 * and two text views, plus a bindable StatsItem and an int position. Subclasses implement the
 * setters. setBonusPosition has no field declared here, so its value is kept by the
 * implementation.
 */
package app.stats.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.sollevel.common.view.CellView;
import com.sollevel.model.StatsItem;

public abstract class StatsItemBinding extends ViewDataBinding {
    @NonNull
    public final CellView cellView;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final Guideline middleGuideline;

    @NonNull
    public final MaterialTextView lotteryText;

    @NonNull
    public final MaterialTextView positionText;

    /**
     * Null until setItem is called; StatsAdapter sets it on every bind of this binding type.
     */
    @Bindable
    protected StatsItem item;

    @Bindable
    protected int position;

    protected StatsItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final CellView cellView, final Guideline leftGuideline, final Guideline rightGuideline,
            final Guideline middleGuideline, final MaterialTextView lotteryText, final MaterialTextView positionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellView = cellView;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.middleGuideline = middleGuideline;
        this.lotteryText = lotteryText;
        this.positionText = positionText;
    }

    public abstract void setItem(@Nullable StatsItem item);

    /**
     * StatsAdapter passes a view-model maximum here, not the row's adapter position.
     */
    public abstract void setPosition(int position);

    public abstract void setBonusPosition(int bonusPosition);
}
