/*
 * Binds the empty-message layout, a FrameLayout root holding one text view, and no data values
 * flow into it. The public constructor maps the inflated views into a two-slot array, passes the
 * text view to the base class and schedules a first rebind. After that the dirty flags only track
 * whether a rebind is still pending. executeBindings just clears them, and setEmptyState stores
 * nothing and sets no flag.
 */
package com.sollevel.feature_ticket_list.binding;

import android.view.View;

public class EmptyMessageBindingImpl extends EmptyMessageBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The text view carries only an id, so it is found by that id and stored at slot 1; slot 0
        // is the root.
        sViewsWithIds.put(com.sollevel.feature_ticket_list.ResourceIds.tvEmptyMessage, 1);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public EmptyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmptyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings has already located the root, so its tag is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit this class ever sets; any non-zero value makes
                // hasPendingBindings report true until executeBindings runs.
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
        // Any other id leaves the variable unset and returns false, so the caller can tell it was
        // not accepted.
        if (com.sollevel.feature_ticket_list.VariableIds.emptyState == variableId) {
            setEmptyState((com.sollevel.feature_ticket_list.items.EmptyTicketListPlaceholder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout binds nothing from the placeholder
    @Override
    public void setEmptyState(com.sollevel.feature_ticket_list.items.EmptyTicketListPlaceholder EmptyState) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
