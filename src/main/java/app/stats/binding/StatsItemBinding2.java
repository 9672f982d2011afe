/*
 * Abstract binding base for a stats row. It keeps the cell view, three guidelines and the lottery
 * and position texts that subclasses extract, and holds the bindable item, position and index that
 * their setters fill. Subclasses own the dirty tracking and decide which views each variable
 * refreshes, as StatsItemBindingImpl does.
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

public abstract class StatsItemBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final CellView cellView;
    @NonNull
    public final Guideline firstGuideline;
    @NonNull
    public final Guideline secondGuideline;
    @NonNull
    public final Guideline middleGuideline;
    @NonNull
    public final MaterialTextView lotteryText;
    @NonNull
    public final MaterialTextView positionText;

    @Bindable
    protected StatsItem item;
    @Bindable
    protected int position;
    @Bindable
    protected int index;

    protected StatsItemBinding2(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount,
                               @NonNull final CellView cellView,
                               @NonNull final Guideline guideline,
                               @NonNull final Guideline secondGuideline,
                               @NonNull final Guideline middleGuideline,
                               @NonNull final MaterialTextView lotteryTextView,
                               @NonNull final MaterialTextView positionTextView)
    {
        super(bindingComponent, root, localFieldCount);
        this.cellView = cellView;
        this.firstGuideline = guideline;
        this.secondGuideline = secondGuideline;
        this.middleGuideline = middleGuideline;
        this.lotteryText = lotteryTextView;
        this.positionText = positionTextView;
    }

    /**
     * StatsItemBindingImpl implements each setter by storing the value, setting its own dirty bit
     * and requesting a rebind.
     */
    public abstract void setItem(@Nullable StatsItem item);

    public abstract void setPosition(final int position);

    public abstract void setIndex(final int index);
}
