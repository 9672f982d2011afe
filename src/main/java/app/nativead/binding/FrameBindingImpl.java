/*
 * Concrete binding for a layout whose single mapped view is a FrameLayout root. The constructor
 * maps the tree, stores the root as container, records the binding on the root and invalidates it
 * so a rebind is requested. mDirtyFlags carries all pending state: invalidateAll() sets it to 0x2,
 * executeBindings() resets it to 0, and hasPendingBindings() tests for nonzero, each under this
 * object's lock.
 */
package app.nativead.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ads.Advertisement;
import app.ads.nativead.BR;

public class FrameBindingImpl extends FrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 so that hasPendingBindings() is true before the first invalidateAll() or executeBindings().
     */
    private long mDirtyFlags = -1;

    public FrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot is enough because only the root is mapped; it ends up in bindings[0].
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0] /* container */);
        // Clears the mapping tag on the root; setRootTag() then attaches this binding to it.
        container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any bits with 0x2; any nonzero value counts as pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.ad returns true. A non-Advertisement value throws ClassCastException at the
        // cast, null does not, and every other id returns false.
        if (BR.ad == variableId) {
            setAd((Advertisement) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Declared here rather than overriding, since FrameBinding has no setAd(); code holding a
     * FrameBinding reaches it only through setVariable(BR.ad, ...).
     */
    public void setAd(Advertisement Ad) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
