package com.sollevel.feature_ticket_list.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.sollevel.common.view.TicketView;
import com.sollevel.feature_ticket_list.TicketListViewModel;
import com.sollevel.model.Ticket;

/**
 * Base for one ticket row binding; holds the row's ticket and view model and the text views for
 * its figures.
 */
public abstract class TicketItemBindingBase extends ViewDataBinding {
  public final TicketView ticketView;

  public final MaterialTextView costText;

  public final MaterialTextView multiplierText;

  public final MaterialTextView totalCostText;

  public final MaterialTextView numberCountText;

  public final MaterialTextView bonusCountText;

  public final MaterialTextView drawCountText;

  protected Ticket mTicket;

  protected TicketListViewModel mListViewModel;

  /**
   * The text view arguments share one type, so their order alone decides which view each field
   * points at.
   */
  protected TicketItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TicketView ticketView, MaterialTextView costText, MaterialTextView multiplierText,
      MaterialTextView totalCostText, MaterialTextView numberCountText,
      MaterialTextView bonusCountText, MaterialTextView drawCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketView = ticketView;
    this.costText = costText;
    this.multiplierText = multiplierText;
    this.totalCostText = totalCostText;
    this.numberCountText = numberCountText;
    this.bonusCountText = bonusCountText;
    this.drawCountText = drawCountText;
  }

  public abstract void setTicket(Ticket ticket);

  public abstract void setListViewModel(TicketListViewModel listViewModel);
}
