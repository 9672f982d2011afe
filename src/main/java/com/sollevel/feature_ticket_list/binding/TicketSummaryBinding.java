/*
 * Declares the views of the ticket total layout, including a ConstraintLayout barrier and
 * guideline. It also declares the ticket and list view model variables that the subclass setters
 * store and its binding code reads.
 */
package com.sollevel.feature_ticket_list.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TicketSummaryBinding extends ViewDataBinding {
    /**
     * The barrier and guideline are found by id only in TicketTotalBinding and receive no bound
     * value.
     */
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final androidx.constraintlayout.widget.Guideline guide;
    public final com.sollevel.common.view.TicketView ticketView;
    public final com.google.android.material.textview.MaterialTextView tvLottoColumns;
    public final com.google.android.material.textview.MaterialTextView tvMultiplier;
    public final com.google.android.material.textview.MaterialTextView tvLottoCost;
    public final com.google.android.material.textview.MaterialTextView tvTotalLabel;
    protected com.sollevel.model.Ticket mTicket;
    protected com.sollevel.feature_ticket_list.TicketListViewModel mViewModel;
    /**
     * The subclass passes its mapped views in this parameter order, so the order decides which
     * slot becomes which field.
     */
    protected TicketSummaryBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.constraintlayout.widget.Guideline guide
        , com.sollevel.common.view.TicketView ticketView
        , com.google.android.material.textview.MaterialTextView tvLottoColumns
        , com.google.android.material.textview.MaterialTextView tvMultiplier
        , com.google.android.material.textview.MaterialTextView tvLottoCost
        , com.google.android.material.textview.MaterialTextView tvTotalLabel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.guide = guide;
        this.ticketView = ticketView;
        this.tvLottoColumns = tvLottoColumns;
        this.tvMultiplier = tvMultiplier;
        this.tvLottoCost = tvLottoCost;
        this.tvTotalLabel = tvTotalLabel;
    }
    /**
     * Implementations store the ticket, set its dirty bit and request a rebind.
     */
    public abstract void setTicket(com.sollevel.model.Ticket Ticket);

    public abstract void setListViewModel(com.sollevel.feature_ticket_list.TicketListViewModel ViewModel);
}
