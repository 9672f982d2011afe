/*
 * Declares the binding type for the ticket list screen. It holds eight views from the screen
 * layout, among them the action and delete-all buttons, the collapsing toolbar, the RecyclerView
 * and the ticket count text. It also holds a TicketListAdapter and a TicketListViewModel for the
 * subclass to bind.
 */
package com.sollevel.feature_ticket_list.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.sollevel.feature_ticket_list.TicketListAdapter;
import com.sollevel.feature_ticket_list.TicketListViewModel;

public abstract class TicketListBindingBase extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final ImageButton deleteAllButton;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final Guideline guideMiddle;

  public final ImageView logoImage;

  public final RecyclerView ticketList;

  public final MaterialTextView ticketCountView;

  public final MaterialTextView titleView;

  /**
   * Holds a TicketListAdapter set through setTicketItem. The subclass passes it, with the view
   * model and the selectable flag, to setSwipeCategoryItemHandler for ticketList.
   */
  protected TicketListAdapter mTicketItem;

  protected TicketListViewModel mListViewModel;

  /**
   * The subclass casts the views from its mapped array before calling this constructor; this
   * constructor only stores them.
   */
  protected TicketListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ImageButton deleteAllButton,
      CollapsingToolbarLayout collapsingToolbar, Guideline guideMiddle, ImageView logoImage,
      RecyclerView ticketList, MaterialTextView ticketCountView, MaterialTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.deleteAllButton = deleteAllButton;
    this.collapsingToolbar = collapsingToolbar;
    this.guideMiddle = guideMiddle;
    this.logoImage = logoImage;
    this.ticketList = ticketList;
    this.ticketCountView = ticketCountView;
    this.titleView = titleView;
  }

  public abstract void setTicketItem(TicketListAdapter ticketItem);

  public abstract void setListViewModel(TicketListViewModel listViewModel);
}
