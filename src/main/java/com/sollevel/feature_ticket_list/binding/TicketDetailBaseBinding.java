/*
 * Declares the views and variables of the detailed ticket layout. It holds ten view references,
 * supplied once by the subclass constructor, and two protected variables, the ticket and the list
 * view model, which the subclass setters store and its binding code reads.
 */
package com.sollevel.feature_ticket_list.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TicketDetailBaseBinding extends ViewDataBinding {
    /**
     * Filled by TicketDetailBinding from the first and second entries of the ticket's game types.
     */
    public final com.google.android.material.textview.MaterialTextView firstGameType;
    public final com.google.android.material.textview.MaterialTextView secondGameType;
    /**
     * Found by id only; TicketDetailBinding binds no value to it.
     */
    public final android.widget.LinearLayout gameType;
    public final com.sollevel.common.view.TicketView ticketView;
    public final com.google.android.material.textview.MaterialTextView tvBonusCountLabel;
    public final com.google.android.material.textview.MaterialTextView tvColumnCount;
    public final com.google.android.material.textview.MaterialTextView tvTotalCost;
    public final com.google.android.material.textview.MaterialTextView tvCostLabel;
    /**
     * Receives the draw count text formatted with format_multiplier in TicketDetailBinding.
     */
    public final com.google.android.material.textview.MaterialTextView tvMultiplier;
    public final com.google.android.material.textview.MaterialTextView tvNumberCountLabel;
    /**
     * Set by setTicket and read both in executeBindings and on click; null until the first set.
     */
    protected com.sollevel.model.Ticket mTicket;
    protected com.sollevel.feature_ticket_list.TicketListViewModel mViewModel;
    /**
     * The parameter order decides which cast slot becomes which field, so a subclass must pass its
     * views in exactly this order.
     */
    protected TicketDetailBaseBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textview.MaterialTextView firstGameType
        , com.google.android.material.textview.MaterialTextView secondGameType
        , android.widget.LinearLayout gameType
        , com.sollevel.common.view.TicketView ticketView
        , com.google.android.material.textview.MaterialTextView tvBonusCountLabel
        , com.google.android.material.textview.MaterialTextView tvColumnCount
        , com.google.android.material.textview.MaterialTextView tvTotalCost
        , com.google.android.material.textview.MaterialTextView tvCostLabel
        , com.google.android.material.textview.MaterialTextView tvMultiplier
        , com.google.android.material.textview.MaterialTextView tvNumberCountLabel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstGameType = firstGameType;
        this.secondGameType = secondGameType;
        this.gameType = gameType;
        this.ticketView = ticketView;
        this.tvBonusCountLabel = tvBonusCountLabel;
        this.tvColumnCount = tvColumnCount;
        this.tvTotalCost = tvTotalCost;
        this.tvCostLabel = tvCostLabel;
        this.tvMultiplier = tvMultiplier;
        this.tvNumberCountLabel = tvNumberCountLabel;
    }
    /**
     * Implementations store the ticket, set its dirty bit and request a rebind.
     */
    public abstract void setTicket(com.sollevel.model.Ticket Ticket);

    public abstract void setListViewModel(com.sollevel.feature_ticket_list.TicketListViewModel ViewModel);
}
