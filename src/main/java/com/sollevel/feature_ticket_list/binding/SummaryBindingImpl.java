/*
 * Shows a TicketsTotalFooter's total cost in the summary text view. setSummary stores the footer,
 * marks bit 0x1 and asks for a rebind; invalidateAll, run from the constructor, marks bit 0x2.
 * executeBindings then takes and clears the flags under the lock. If either bit was set, it
 * formats the total as money into the text view.
 */
package com.sollevel.feature_ticket_list.binding;

import android.view.View;

public class SummaryBindingImpl extends SummaryBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;

    public SummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // sViewsWithIds is null, so both views are found through their binding tags: the root at
        // slot 0 and the text view at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (com.sollevel.feature_ticket_list.VariableIds.summary == variableId) {
            setSummary((com.sollevel.feature_ticket_list.items.TicketsTotalFooter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummary(com.sollevel.feature_ticket_list.items.TicketsTotalFooter Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear it,
            // so a footer set during a rebind still marks the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sollevel.feature_ticket_list.VariableIds.summary);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.sollevel.feature_ticket_list.items.TicketsTotalFooter summary
        com.sollevel.feature_ticket_list.items.TicketsTotalFooter summary = mSummary;
        // read com.sollevel.feature_ticket_list.items.TicketsTotalFooter.getTotalCost()
        float summaryTotalCost = 0.0f;

        // Example: after setSummary with a total of 12.5, the flags are 0x1, or 0x3 right after
        // construction. Mask 0x3 matches either, so 12.5 is formatted; with a null footer the text
        // gets 0.0 instead.
        if ((dirtyFlags & 0x3L) != 0) {



                if (summary != null) {
                    // read com.sollevel.feature_ticket_list.items.TicketsTotalFooter.getTotalCost()
                    summaryTotalCost = summary.getTotalCost();
                }


                app.ui.ext.TextFormatKt.formatMoneyDecimal(summaryText, summaryTotalCost);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
