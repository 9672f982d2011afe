/*
 * Binds a ticket to a compact card. The card shows the ticket view with its lottery background, a
 * consecutive-numbers count, a draw-count text and the formatted total cost, and a click on the
 * card goes to the view model's onEditTicket with the current ticket. Each setter stores its
 * variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose mask matches. The click path
 * reads the stored ticket and view model when the click happens, so neither needs a rebind to
 * reach it.
 */
package com.sollevel.feature_ticket_list.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sollevel.feature_ticket_list.StringIds;
import com.sollevel.feature_ticket_list.TicketBindingsKt;
import com.sollevel.feature_ticket_list.VariableIds;
import com.sollevel.feature_ticket_list.listener.PositionClickListener;

import app.ui.ext.TextFormatKt;

public class TicketCompactBinding extends TicketSimpleBinding implements PositionClickListener.OnPositionClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root card, slot 0. It receives the click listener on a full rebind.
     */
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Slot 4 text, which shows the ticket's total cost through formatMoneyDecimal.
     */
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    /**
     * Built once in the constructor with this binding and id 1, and reused on each full rebind.
     */
    private final android.view.View.OnClickListener mCallback1;

    public TicketCompactBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 5-slot array, and the private constructor reads slots 0 to 4 from
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TicketCompactBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three casts follow the base constructor order: ticket view, count, multiplier.
        super(bindingComponent, root, 0
            , (com.sollevel.common.view.TicketView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.ticketView.setTag(null);
        this.tvConsecutiveNumbers.setTag(null);
        this.tvMultiplier.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Replaces the all-ones initial flags with the full-rebind bit 0x4. The first
        // executeBindings therefore sets the click listener and binds the views from a null
        // ticket, with zero values.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit, including 0x2 from setListViewModel, which executeBindings
            // clears without touching a view.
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
        // With a local field count of 0 nothing is observed, so no field change ever marks flags
        // here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than ticket and listViewModel. A value of the wrong type
        // for a known id throws in the cast.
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
            // Example: flags 0 become 0x1. That matches the 0x5 mask in executeBindings but not
            // 0x4, so the ticket views rebind and the click listener is not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VariableIds.ticket);
        super.requestRebind();
    }
    @Override
    public void setListViewModel(com.sollevel.feature_ticket_list.TicketListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls outside both masks checked in executeBindings, so this only marks a
            // pending binding; onItemClick reads mViewModel directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(VariableIds.listViewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Position and view are ignored. A null view model drops the click, while a null ticket is
        // still passed on.
        boolean viewModelNotNull = false;
        // ticket
        com.sollevel.model.Ticket ticket = mTicket;
        // viewModel
        com.sollevel.feature_ticket_list.TicketListViewModel viewModel = mViewModel;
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
            // The flags are taken and zeroed under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ticket.lottery
        com.sollevel.model.Lottery lottery = null;
        java.lang.String bonusCountFormatted = null;
        // ticket
        com.sollevel.model.Ticket ticket = mTicket;
        // ticket.consecutiveNumbers
        int ticketConsecutiveNumbers = 0;
        // ticket.drawCount
        int ticketDrawCount = 0;
        // ticket.totalCost
        float ticketTotalCost = 0f;

        // Mask 0x5 covers a ticket change or a full rebind. With a null ticket the locals keep 0,
        // 0f and null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (ticket != null) {
                    // read ticket.consecutiveNumbers
                    ticketConsecutiveNumbers = ticket.getConsecutiveNumbers();
                    // read ticket.drawCount
                    ticketDrawCount = ticket.getDrawCount();
                    // read ticket.totalCost
                    ticketTotalCost = ticket.getTotalCost();
                    // read ticket.lottery
                    lottery = ticket.getLottery();
                }

            // read @string/format_multiplier
            bonusCountFormatted =  tvMultiplier.getResources().getString(StringIds.format_multiplier, ticketDrawCount);
        }
        // mCallback1 never changes, so it is only set on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextFormatKt.formatMoneyDecimal(this.mboundView4, ticketTotalCost);
            this.ticketView.setTicket(ticket);
            TicketBindingsKt.setBackgroundFromLottery(this.ticketView, lottery);
            TextFormatKt.formatNumber(this.tvConsecutiveNumbers, ticketConsecutiveNumbers);
            // tvMultiplier shows the draw count formatted through format_multiplier. For example,
            // drawCount 3 is passed as the format argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMultiplier, bonusCountFormatted);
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
