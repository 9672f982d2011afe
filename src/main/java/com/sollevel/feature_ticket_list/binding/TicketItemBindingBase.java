/*
 * Declares the binding type for one ticket row: seven views from the row layout plus the current
 * Ticket and TicketListViewModel. TicketItemBindingImpl fills the views from its mapped array. It
 * also implements the setters, which record these two values and schedule a rebind.
 */
package com.sollevel.feature_ticket_list.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.sollevel.common.view.TicketView;
import com.sollevel.feature_ticket_list.TicketListViewModel;
import com.sollevel.model.Ticket;

public abstract class TicketItemBindingBase extends ViewDataBinding {
  public final TicketView ticketView;

  public final MaterialTextView drawsLabel;

  public final MaterialTextView columnsText;

  public final MaterialTextView totalCostText;

  public final MaterialTextView costLabel;

  public final MaterialTextView drawCountText;

  public final MaterialTextView columnsLabel;

  /**
   * Both stay null until their setters run; the subclass's rebind and click code read whatever
   * value is current at that moment.
   */
  protected Ticket mTicket;

  protected TicketListViewModel mListViewModel;

  protected TicketItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TicketView ticketView, MaterialTextView drawsLabel, MaterialTextView columnsText,
      MaterialTextView totalCostText, MaterialTextView costLabel,
      MaterialTextView drawCountText, MaterialTextView columnsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketView = ticketView;
    this.drawsLabel = drawsLabel;
    this.columnsText = columnsText;
    this.totalCostText = totalCostText;
    this.costLabel = costLabel;
    this.drawCountText = drawCountText;
    this.columnsLabel = columnsLabel;
  }

  public abstract void setTicket(Ticket ticket);

  public abstract void setListViewModel(TicketListViewModel listViewModel);
}
