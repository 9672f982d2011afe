/*
 * Binds a ticket to the total card. The card shows the ticket view with its lottery background,
 * the column count, a draw-count text and the formatted total cost, and a card click goes to the
 * view model's onEditTicket with the current ticket. The setters set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, reads the ticket
 * once and writes only the views whose mask matches.
 */
package com.sollevel.feature_ticket_list.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sollevel.feature_ticket_list.ResourceIds;
import com.sollevel.feature_ticket_list.StringIds;
import com.sollevel.feature_ticket_list.TicketBindingsKt;
import com.sollevel.feature_ticket_list.VariableIds;
import com.sollevel.feature_ticket_list.listener.PositionClickListener;

import app.ui.ext.TextFormatKt;

public class TicketTotalBinding extends TicketSummaryBinding implements PositionClickListener.OnPositionClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Guideline, total label and barrier are found by id alone in slots 5 to 7 and get no value.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.guide, 5);
        sViewsWithIds.put(ResourceIds.tvTotalLabel, 6);
        sViewsWithIds.put(ResourceIds.barrier, 7);
    }

    /**
     * Root card, slot 0, which holds the click listener.
     */
    private final com.google.android.material.card.MaterialCardView mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    public TicketTotalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: 0 to 4 come from the bound views and 5 to 7 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TicketTotalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order (barrier, guide, ticket view, columns,
        // multiplier, cost, label), not the slot numbers.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.sollevel.common.view.TicketView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.ticketView.setTag(null);
        this.tvLottoColumns.setTag(null);
        this.tvMultiplier.setTag(null);
        this.tvLottoCost.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Sets only the full-rebind bit 0x4, so the first pass binds the listener and the views
        // from a null ticket.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including 0x2, which no view reads.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any other id. A value of the wrong type throws in the cast.
        boolean variableSet = true;
        if (VariableIds.ticket == variableId) {
            setTicket((com.sollevel.model.Ticket) variable);
        }
        else if (VariableIds.listViewModel == variableId) {
            setListViewModel((com.sollevel.feature_ticket_list.TicketListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(com.sollevel.model.Ticket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            // Example: bit 0x1 hits the 0x5 mask but not 0x4, so the value views rebind and the
            // listener stays as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VariableIds.ticket);
        super.requestRebind();
    }
    @Override
    public void setListViewModel(com.sollevel.feature_ticket_list.TicketListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view depends on bit 0x2; the click reads mViewModel when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(VariableIds.listViewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // ticket
        com.sollevel.model.Ticket ticket = mTicket;
        // viewModel
        com.sollevel.feature_ticket_list.TicketListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = (viewModel) != (null);
        // Only a null view model stops the call; a null ticket is passed through.
        if (viewModelNotNull) {
            viewModel.onEditTicket(ticket);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap under the lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ticket.totalCost
        float ticketTotalCost = 0f;
        // ticket
        com.sollevel.model.Ticket ticket = mTicket;
        // ticket.drawCount
        int ticketDrawCount = 0;
        // ticket.columns
        int ticketColumns = 0;
        // ticket.lottery
        com.sollevel.model.Lottery lottery = null;
        java.lang.String multiplierLabelValueFormatted = null;

        // With a null ticket the locals keep 0, 0f and null, and the views show those values.
        if ((dirtyFlags & 0x5L) != 0) {

                if (ticket != null) {
                    // read ticket.totalCost
                    ticketTotalCost = ticket.getTotalCost();
                    // read ticket.drawCount
                    ticketDrawCount = ticket.getDrawCount();
                    // read ticket.columns
                    ticketColumns = ticket.getColumns();
                    // read ticket.lottery
                    lottery = ticket.getLottery();
                }

            // read @string/format_multiplier
            multiplierLabelValueFormatted =  tvMultiplier.getResources().getString(StringIds.format_multiplier, ticketDrawCount);
        }
        // mCallback1 is fixed, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.ticketView.setTicket(ticket);
            TicketBindingsKt.setBackgroundFromLottery(this.ticketView, lottery);
            TextFormatKt.formatNumber(this.tvLottoColumns, ticketColumns);
            // tvMultiplier gets the draw count formatted by format_multiplier. For example,
            // drawCount 2 is the single format argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMultiplier, multiplierLabelValueFormatted);
            TextFormatKt.formatMoneyDecimal(this.tvLottoCost, ticketTotalCost);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticket
        flag 1 (0x2L): listViewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
