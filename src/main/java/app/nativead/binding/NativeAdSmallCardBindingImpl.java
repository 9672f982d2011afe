/*
 * Binding for a MaterialCardView root that includes the small native ad layout and drives that
 * inner binding together with its own state. Slot 0 of the mapped array is the card and slot 1 is
 * the included binding. invalidateAll() sets flag 0x2, invalidates the child and requests a
 * rebind. hasPendingBindings(), executeBindings() and setLifecycleOwner() each reach the child as
 * well. A whole-object change from the child on local field 0 ORs in bit 0x1 and returns true.
 */
package app.nativead.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ads.nativead.BR;

import com.google.android.material.card.MaterialCardView;

public class NativeAdSmallCardBindingImpl extends NativeAdSmallCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots: the card root at 0 and the included layout's binding at 1; setIncludes(0,
        // ...) ties the include in slot 0's view to slot 1 and the given layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"layout_native_ad_small"},
            new int[]{1}, new int[]{app.ads.nativead.R.layout.layout_native_ad_small});
        sViewsWithIds = null;
    }

    private final MaterialCardView cardView;
    /**
     * Starts with all bits set; the constructor's invalidateAll() narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public NativeAdSmallCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NativeAdSmallCardBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Local field count 1 reserves id 0, the only id onFieldChange() handles.
        super(bindingComponent, root, 1, (NativeAdSmallBinding) bindings[1]);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);

        setRootTag(root);
        // Also sets up smallAd, through invalidateAll().
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock since it keeps its own flags; a pending child
        // makes the card pending.
        if (smallAd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment discards any 0x1 bit set by onChangeLayout().
            mDirtyFlags = 0x2L;
        }
        // The child is set up before requestRebind() runs here.
        smallAd.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayout((NativeAdSmallBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayout(NativeAdSmallBinding SmallAd, int fieldId) {
        // Only BR._all, a whole-object change, is acted on; any other id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                // OR keeps earlier bits, for example 0x2 becomes 0x3.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner so deferred rebinds follow one lifecycle.
        smallAd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in this same pass, after the card's flags are cleared.
        ViewDataBinding.executeBindingsOn(smallAd);
    }

}
