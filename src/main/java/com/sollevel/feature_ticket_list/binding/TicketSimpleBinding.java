package com.sollevel.feature_ticket_list.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the simple ticket layout with a ticket view, a count text and a multiplier
 * text; the subclass fills the ticket and view model through the setters.
 */
public abstract class TicketSimpleBinding extends ViewDataBinding {
    public final com.sollevel.common.view.TicketView ticketView;
    public final com.google.android.material.textview.MaterialTextView tvConsecutiveNumbers;
    public final com.google.android.material.textview.MaterialTextView tvMultiplier;
    protected com.sollevel.model.Ticket mTicket;
    protected com.sollevel.feature_ticket_list.TicketListViewModel mViewModel;
    protected TicketSimpleBinding(Object bindingComponent, View root, int localFieldCount
        , com.sollevel.common.view.TicketView ticketView
        , com.google.android.material.textview.MaterialTextView tvConsecutiveNumbers
        , com.google.android.material.textview.MaterialTextView tvMultiplier
        ) {
        // localFieldCount is the number of observed fields; the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.ticketView = ticketView;
        this.tvConsecutiveNumbers = tvConsecutiveNumbers;
        this.tvMultiplier = tvMultiplier;
    }
    /**
     * Implementations mark the ticket dirty and request a rebind.
     */
    public abstract void setTicket(com.sollevel.model.Ticket Ticket);

    public abstract void setListViewModel(com.sollevel.feature_ticket_list.TicketListViewModel ViewModel);
}
