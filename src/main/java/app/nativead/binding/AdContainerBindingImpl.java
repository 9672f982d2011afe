/*
 * Concrete binding for a layout whose only mapped view is a FrameLayout root. The constructor maps
 * the view tree, passes the root to the base as container, records this binding on the root and
 * invalidates it. Pending state lives only in mDirtyFlags, which invalidateAll() sets and
 * executeBindings() clears under this object's lock, so hasPendingBindings() just tests it for
 * nonzero. The ad variable travels from setVariable() to setAd(), and a rebind writes no view
 * property.
 */
package app.nativead.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ads.Advertisement;
import app.ads.nativead.BR;

public class AdContainerBindingImpl extends AdContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 so that hasPendingBindings() is true until executeBindings() clears it.
     */
    private long mDirtyFlags = -1;

    public AdContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With no includes and no id table, mapBindings returns a one-slot array whose slot 0 is
        // the root view.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AdContainerBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0,
            (FrameLayout) bindings[0] /* container */
        );
        // Clears the tag mapBindings used to find the root; setRootTag() then records this binding
        // on the root so it can be looked up from the view.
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
            // Assignment, not OR, so earlier bits are replaced by 0x2, which is nonzero and so
            // reads as pending.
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
        // Only BR.ad is accepted and any other id returns false. A non-null value that is not an
        // Advertisement fails the cast with ClassCastException, while null passes through.
        if (BR.ad == variableId) {
            setAd((Advertisement) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAd(Advertisement Ad) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
