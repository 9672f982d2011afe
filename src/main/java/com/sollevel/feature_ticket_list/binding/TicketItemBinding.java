/*
 * Binds a ticket to a list item card. The card shows a view coloured from the lottery, the ticket
 * view, column count, total cost and a draw-count text, and a card click goes to the view model's
 * onEditTicket with the current ticket. Each setter stores its variable, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears the bits under the lock, reads the
 * ticket once and updates only the views whose mask matches.
 */
package com.sollevel.feature_ticket_list.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sollevel.feature_ticket_list.ResourceIds;
import com.sollevel.feature_ticket_list.StringIds;
import com.sollevel.feature_ticket_list.VariableIds;
import com.sollevel.feature_ticket_list.listener.PositionClickListener;

import app.ui.ext.LotteryViewsKt;
import app.ui.ext.TextFormatKt;

public class TicketItemBinding extends TicketDetailBindingBase implements PositionClickListener.OnPositionClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Label views found by id only, in slots 6 to 8. None of them receives a value.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.tvCostLabel, 6);
        sViewsWithIds.put(ResourceIds.tvNumberCountLabel, 7);
        sViewsWithIds.put(ResourceIds.tvBonusCountLabel, 8);
    }

    /**
     * Root card, slot 0. It receives the click listener on a full rebind.
     */
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Slot 1 view, coloured from the ticket's lottery.
     */
    private final android.view.View mboundView1;
    private final android.view.View.OnClickListener mCallback1;

    public TicketItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots: 0 to 5 come from the bound views and 6 to 8 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TicketItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven views are passed in the superclass constructor's order, so slots 2, 8, 5, 3,
        // 6, 4 and 7 fill its parameters in that sequence, not in slot order.
        super(bindingComponent, root, 0
            , (com.sollevel.common.view.TicketView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        // Tags are cleared only on the slots that receive values.
        this.ticketView.setTag(null);
        this.columnsText.setTag(null);
        this.totalCostText.setTag(null);
        this.drawCountText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // The full-rebind bit 0x4 replaces the all-ones initial flags. The first pass therefore
        // sets the listener and binds zero values from a null ticket.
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
        // Nothing is observed, so no field change is ever reported.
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
            // Example: bit 0x1 matches the 0x5 mask, so the five value views rebind while the
            // click listener is not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VariableIds.ticket);
        super.requestRebind();
    }
    @Override
    public void setListViewModel(com.sollevel.feature_ticket_list.TicketListViewModel ViewModel) {
        // Stored in mListViewModel, the field onItemClick reads. Bit 0x2 changes no view.
        this.mListViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(VariableIds.listViewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The click position and view are not used. A null view model ignores the click, and a
        // null ticket is still passed on.
        boolean viewModelNotNull = false;
        // ticket
        com.sollevel.model.Ticket ticket = mTicket;
        // viewModel
        com.sollevel.feature_ticket_list.TicketListViewModel viewModel = mListViewModel;
        // viewModel != null
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.onEditTicket(ticket);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing inside the lock lets bits set during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ticket.lottery
        com.sollevel.model.Lottery lottery = null;
        java.lang.String bonusStringFormatted = null;
        // ticket.drawCount
        int ticketDrawCount = 0;
        // ticket.columns
        int ticketColumns = 0;
        // ticket.totalCost
        float ticketTotalCost = 0f;
        // ticket
        com.sollevel.model.Ticket ticket = mTicket;

        // With a null ticket the locals stay 0, 0f and null, and the views are bound with those
        // values.
        if ((dirtyFlags & 0x5L) != 0) {

                if (ticket != null) {
                    // read ticket.drawCount
                    ticketDrawCount = ticket.getDrawCount();
                    // read ticket.totalCost
                    ticketTotalCost = ticket.getTotalCost();
                    // read ticket.columns
                    ticketColumns = ticket.getColumns();
                    // read ticket.lottery
                    lottery = ticket.getLottery();
                }

            // read @string/format_multiplier
            bonusStringFormatted =  drawCountText.getResources().getString(StringIds.format_multiplier, ticketDrawCount);
        }
        // mCallback1 is fixed, so the listener is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            LotteryViewsKt.setColorsFromLottery(this.mboundView1, lottery);
            this.ticketView.setTicket(ticket);
            TextFormatKt.formatNumber(this.columnsText, ticketColumns);
            TextFormatKt.formatMoneyDecimal(this.totalCostText, ticketTotalCost);
            // drawCountText gets the draw count formatted through format_multiplier. For example,
            // drawCount 4 is passed as the format argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drawCountText, bonusStringFormatted);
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
