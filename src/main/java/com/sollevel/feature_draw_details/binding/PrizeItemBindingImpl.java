/*
 * Fills one prize row from a Prize and a DrawViewModel. The amount, the distributed total and the
 * winners come from the prize alone, while the caption combines the prize's order and caption with
 * the view model's lottery. Setting either variable sets its dirty bit and schedules a rebind.
 * executeBindings then reads the values and updates only the views that depend on a bit that
 * changed.
 */
package com.sollevel.feature_draw_details.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.sollevel.feature_draw_details.BR;
import com.sollevel.feature_draw_details.DrawViewModel;
import com.sollevel.model.Prize;

public class PrizeItemBindingImpl extends PrizeItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view in the row is either bound or the root, so no views need slots for their ids
     * alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final GridLayout gridLayout;

    private long dirtyFlags = -1L;
    public PrizeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has five slots: the root grid in slot 0 and the four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrizeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // amountView sits in slot 4 while the other views keep slot order; the base constructor
        // takes them in its own parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.gridLayout = (androidx.gridlayout.widget.GridLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root and the four bound views.
        this.gridLayout.setTag(null);
        this.amountView.setTag(null);
        this.captionView.setTag(null);
        this.distributedView.setTag(null);
        this.winnersView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 marks a full rebind; prize and viewModel own 0x1 and 0x2
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the setters trigger rebinds.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an unknown id. The value is cast, so it must be a Prize or a
        // DrawViewModel, or null.
        boolean variableSet = true;
            if (BR.prize == variableId) {
                setPrize((Prize) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((DrawViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPrize(@Nullable Prize Prize) {
        this.mPrize = Prize;
        synchronized(this) {
            // Bit 0x1 belongs to the prize.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prize);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 belongs to the view model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps bits that a concurrent setter sets for the
            // next pass.
            this.dirtyFlags = 0;
        }
        Prize prize = mPrize;
        DrawViewModel viewModel = mViewModel;

        // These defaults are what the formatters receive when the prize or the view model is null:
        // zeros for the numbers and null for the caption and the lottery.
        float localAmount = 0f;
        float localDistributed = 0f;
        String captionLocalCaption = null;
        int orderPosition = 0;
        int localWinners = 0;
        com.sollevel.model.Lottery lotteryViewModelLottery = null;

        // 0x7 covers the prize bit, the view model bit and the full-rebind bit.
        if ((dirtyFlags & 0x7L) != 0) {



                if (prize != null) {
                    // The amount, distributed total and winners are read only under 0x5, the prize
                    // bit or the full-rebind bit, because only the views updated under 0x5 use
                    // them.
                    if ((dirtyFlags & 0x5L) != 0) {
                        // read prize.amountPerWinner
                        localAmount = prize.getAmountPerWinner();
                        // read prize.distributed
                        localDistributed = prize.getDistributed();
                        // read prize.winners
                        localWinners = prize.getWinners();
                    }
                    // read prize.order
                    orderPosition = prize.getOrder();
                    // read prize.caption
                    captionLocalCaption = prize.getCaption();
                }


                // Without a view model the lottery stays null and the caption is built without it.
                if (viewModel != null) {
                    // read viewModel.lottery
                    lotteryViewModelLottery = viewModel.getLottery();
                }
        }
        // For example, after only setViewModel the flags are 0x2, and 0x2 & 0x5 is 0. These three
        // views keep their text, and only the caption below is rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {

            // The order is not shown here; it feeds the caption.
            com.sollevel.feature_draw_details.PrizeFormatterKt.formatMoneyPrizeShares(this.amountView, localAmount);
            app.ui.ext.TextFormatKt.formatMoneyDecimal(this.distributedView, localDistributed);
            app.ui.ext.TextFormatKt.formatNumber(this.winnersView, localWinners);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The caption depends on both variables, so any change to either one rebuilds it.
            com.sollevel.feature_draw_details.PrizeFormatterKt.formatPrizeCaption(this.captionView, lotteryViewModelLottery, orderPosition, captionLocalCaption);
        }
    }
}
