/*
 * Declares the view holder for one prize row: four text views for the amount, the caption, the
 * distributed total and the winners, plus the prize and view model variables read when the row is
 * bound. The setters are left to a subclass; the implementation in this package stores the value,
 * marks it dirty and schedules a rebind.
 */
package com.sollevel.feature_draw_details.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevel.feature_draw_details.DrawViewModel;
import com.sollevel.model.Prize;

public abstract class PrizeItemBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView amountView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView captionView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView distributedView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView winnersView;

    /**
     * Protected so the implementing class can read them while binding. Both stay null until their
     * setter is called.
     */
    protected Prize mPrize;
    protected DrawViewModel mViewModel;

    protected PrizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView amountView
        , com.google.android.material.textview.MaterialTextView captionView
        , com.google.android.material.textview.MaterialTextView distributedView
        , com.google.android.material.textview.MaterialTextView winnersView
        ) {
        // A local field count of 0 means the subclass tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountView = amountView;
        this.captionView = captionView;
        this.distributedView = distributedView;
        this.winnersView = winnersView;
    }
    public abstract void setPrize(@Nullable Prize prize);
    public abstract void setViewModel(@Nullable DrawViewModel viewModel);
}
