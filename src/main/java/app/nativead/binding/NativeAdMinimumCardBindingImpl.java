/*
 * Binding for a MaterialCardView root that includes the compact native ad layout and drives the
 * inner binding alongside its own. Slot 0 of the mapped array is the card and slot 1 is the
 * included binding. The constructor stores both and calls invalidateAll(), which sets flag 0x2,
 * invalidates the child and requests a rebind. Pending checks, execution and the lifecycle owner
 * all extend to the child. A whole-object change from the child on local field 0 sets bit 0x1 and
 * returns true.
 */
package app.nativead.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ads.nativead.BR;

import com.google.android.material.card.MaterialCardView;

public class NativeAdMinimumCardBindingImpl extends NativeAdMinimumCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Size 2 matches the slot count given to mapBindings. The view in slot 0 holds one
        // include, whose binding is placed in slot 1 and inflated from the given layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"layout_native_ad_minimum"},
            new int[]{1}, new int[]{app.ads.nativead.R.layout.layout_native_ad_minimum});
        sViewsWithIds = null;
    }

    private final MaterialCardView cardView;

    /**
     * All bits start set; the constructor's invalidateAll() reduces the value to 0x2.
     */
    private long mDirtyFlags = -1;

    public NativeAdMinimumCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NativeAdMinimumCardBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // One local field, id 0, is reserved for the change path handled in onFieldChange().
        super(bindingComponent, root, 1, (NativeAdMinimumBinding) bindings[1]);

        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);

        setRootTag(root);
        // Also sets up minimumAd, through invalidateAll().
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked outside this lock, since it guards its own flags; a pending child
        // makes the card pending even when the card's flags are 0.
        if (minimumAd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any 0x1 from onChangeLayout() with 0x2.
            mDirtyFlags = 0x2L;
        }
        // The child is set up before requestRebind() on the card.
        minimumAd.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayout((NativeAdMinimumBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayout(NativeAdMinimumBinding MinimumAd, int fieldId) {
        // Only BR._all, a whole-object change, sets a flag; other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                // OR preserves existing bits: 0x2 becomes 0x3, and 0 becomes 0x1.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the child so both follow one lifecycle.
        minimumAd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Executes the child's pending bindings in the same pass, after the card's flags are
        // reset.
        ViewDataBinding.executeBindingsOn(minimumAd);
    }

}
