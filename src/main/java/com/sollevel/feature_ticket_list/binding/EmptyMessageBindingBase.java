/*
 * Declares the binding type for the empty ticket list layout. It keeps the single text view found
 * in that layout, and subclasses must accept an EmptyTicketListPlaceholder through setEmptyState.
 */
package com.sollevel.feature_ticket_list.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.sollevel.feature_ticket_list.items.EmptyTicketListPlaceholder;

public abstract class EmptyMessageBindingBase extends ViewDataBinding {
  public final MaterialTextView emptyText;

  protected EmptyMessageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
  }

  public abstract void setEmptyState(EmptyTicketListPlaceholder emptyState);
}
