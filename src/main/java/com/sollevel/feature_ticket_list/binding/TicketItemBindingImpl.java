/*
 * Binds one ticket row: a Ticket's draw count, multiplier, columns, total cost and lottery are
 * written into the row's views, and taps on the card go to the view model. Three dirty bits drive
 * this: 0x1 from setTicket, 0x2 from setListViewModel and 0x4 from invalidateAll. executeBindings
 * refreshes the views when bit 0x1 or 0x4 is set, and attaches the click listener only on 0x4. The
 * view model never feeds a view; onItemClick reads it only when a click arrives.
 */
package com.sollevel.feature_ticket_list.binding;

import android.view.View;

public class TicketItemBindingImpl extends TicketItemBindingBase implements com.sollevel.feature_ticket_list.listener.PositionClickListener.OnPositionClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three label views carry only ids. They fill slots 7 to 9, get no tag cleared and
        // receive no bound values.
        sViewsWithIds.put(com.sollevel.feature_ticket_list.ResourceIds.tvCostLabel, 7);
        sViewsWithIds.put(com.sollevel.feature_ticket_list.ResourceIds.tvNumberCountLabel, 8);
        sViewsWithIds.put(com.sollevel.feature_ticket_list.ResourceIds.tvBonusCountLabel, 9);
    }
    // views
    private final com.google.android.material.card.MaterialCardView mboundView0;

    private final android.view.View mboundView1;
    private final com.haozhang.lib.SlantedTextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback13;

    public TicketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 to 6 are tagged views and 7 to 9 are the id-only labels above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TicketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: drawsLabel takes slot 9, costLabel slot 7 and
        // columnsLabel slot 8, matching the ids registered above.
        super(bindingComponent, root, 0
            , (com.sollevel.common.view.TicketView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (com.haozhang.lib.SlantedTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.ticketView.setTag(null);
        this.columnsText.setTag(null);
        this.totalCostText.setTag(null);
        this.drawCountText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.sollevel.feature_ticket_list.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops bits 0x1 and 0x2, but bit 0x4 alone still
                // makes the next rebind refresh every view and attach the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sollevel.feature_ticket_list.VariableIds.ticket == variableId) {
            setTicket((com.sollevel.model.Ticket) variable);
        }
        else if (com.sollevel.feature_ticket_list.VariableIds.listViewModel == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sollevel.feature_ticket_list.VariableIds.ticket);
        super.requestRebind();
    }
    @Override
    public void setListViewModel(com.sollevel.feature_ticket_list.TicketListViewModel ListViewModel) {
        // Marks bit 0x2, which no mask in executeBindings tests, so setting the view model
        // requests a rebind that changes no view; onItemClick reads the new value directly.
        this.mListViewModel = ListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.sollevel.feature_ticket_list.VariableIds.listViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // ticket
        com.sollevel.model.Ticket ticket = mTicket;
        // listViewModel
        com.sollevel.feature_ticket_list.TicketListViewModel listViewModel = mListViewModel;
        // listViewModel != null
        boolean listViewModelJavaLangObjectNull = false;



        // With no view model the tap is dropped; otherwise the current mTicket is passed as it
        // stands, which is null before setTicket has run.
        listViewModelJavaLangObjectNull = (listViewModel) != (null);
        if (listViewModelJavaLangObjectNull) {





            listViewModel.onEditTicket(ticket);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.sollevel.model.Ticket ticket
        com.sollevel.model.Ticket ticket = mTicket;
        // read com.sollevel.model.Ticket.getDrawCount()
        int ticketDrawCount = 0;
        // read com.sollevel.model.Ticket.getTotalCost()
        float ticketTotalCost = 0f;
        // read com.sollevel.model.Ticket.getMultiplier()
        int ticketMultiplier = 0;
        // read com.sollevel.model.Ticket.getColumns()
        int ticketColumns = 0;
        // read com.sollevel.model.Ticket.getLottery()
        com.sollevel.model.Lottery ticketLottery = null;
        // read @string/format_multiplier
        java.lang.String tviewGetStringFormatMultiplierTicketDrawCount = null;

        // Mask 0x5 covers a new ticket (0x1) and a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null ticket leaves every value at its default, so the row gets zeros, a null
                // lottery and ticketView.setTicket(null).
                if (ticket != null) {
                    // read com.sollevel.model.Ticket.getDrawCount()
                    ticketDrawCount = ticket.getDrawCount();
                    // read com.sollevel.model.Ticket.getTotalCost()
                    ticketTotalCost = ticket.getTotalCost();
                    // read com.sollevel.model.Ticket.getMultiplier()
                    ticketMultiplier = ticket.getMultiplier();
                    // read com.sollevel.model.Ticket.getColumns()
                    ticketColumns = ticket.getColumns();
                    // read com.sollevel.model.Ticket.getLottery()
                    ticketLottery = ticket.getLottery();
                }


                // read @string/format_multiplier
                tviewGetStringFormatMultiplierTicketDrawCount = drawCountText.getResources().getString(com.sollevel.feature_ticket_list.StringIds.format_multiplier, ticketDrawCount);
                // drawCountText above gets the draw count in the multiplier format, while the
                // multiplier goes to the slanted label.
                com.sollevel.feature_ticket_list.TicketBindingsKt.setLabelText(this.mboundView6, ticketMultiplier);
                // Example: a ticket with 3 draws, multiplier 2, 10 columns and cost 15.0 puts 3
                // into the format_multiplier string for drawCountText. The slanted label gets 2,
                // columnsText gets 10 and totalCostText gets 15.0 as money.
                app.ui.ext.TextFormatKt.formatNumber(this.columnsText, ticketColumns);
                app.ui.ext.TextFormatKt.formatMoneyDecimal(this.totalCostText, ticketTotalCost);
                // The ticket's lottery, or null, goes to the plain View at slot 1.
                app.ui.ext.LotteryViewsKt.setColorsFromLottery(this.mboundView1, ticketLottery);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drawCountText, tviewGetStringFormatMultiplierTicketDrawCount);
                // The whole Ticket object, null included, is handed to ticketView.
                this.ticketView.setTicket(ticket);
        }
        // The listener is attached on each full invalidation, starting with the one the
        // constructor triggers; ticket updates alone never reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback13);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
