/*
 * Declares the binding type for the ticket total summary layout. It keeps the summary text view
 * and a TicketsTotalFooter field, which the subclass's setSummary stores and its rebind reads.
 */
package com.sollevel.feature_ticket_list.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.sollevel.feature_ticket_list.items.TicketsTotalFooter;

public abstract class SummaryBindingBase extends ViewDataBinding {
  public final MaterialTextView summaryText;

  protected TicketsTotalFooter mSummary;

  protected SummaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryText = summaryText;
  }

  public abstract void setSummary(TicketsTotalFooter summary);
}
