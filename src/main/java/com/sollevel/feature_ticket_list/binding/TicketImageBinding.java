/*
 * Declares an icon and a text view for a ticket section item, plus the section and list view model
 * variables that an implementing binding stores through the two abstract setters.
 */
package com.sollevel.feature_ticket_list.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TicketImageBinding extends ViewDataBinding {
    public final android.widget.ImageView icon;
    public final com.google.android.material.textview.MaterialTextView text;
    /**
     * Held for the implementing binding; null until setSelection runs.
     */
    protected com.sollevel.feature_ticket_list.items.TicketSection mSelection;
    protected com.sollevel.feature_ticket_list.TicketListViewModel mViewModel;
    protected TicketImageBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView icon
        , com.google.android.material.textview.MaterialTextView text
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.text = text;
    }
    public abstract void setSelection(com.sollevel.feature_ticket_list.items.TicketSection Selection);

    public abstract void setListViewModel(com.sollevel.feature_ticket_list.TicketListViewModel ViewModel);
}
