/*
 * Binding for a MaterialCardView root with one included native ad layout, kept in step with that
 * inner binding. The include table puts the card in slot 0 and the included layout's binding in
 * slot 1, and the constructor stores both before calling invalidateAll(). That call marks this
 * binding, invalidates the child and requests a rebind. hasPendingBindings() and executeBindings()
 * also cover the child, and setLifecycleOwner() forwards the owner. A whole-object change from the
 * child, reported as local field 0, sets bit 0x1 and asks for a rebind.
 */
package app.nativead.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ads.nativead.BR;

import com.google.android.material.card.MaterialCardView;

public class NativeAdLargeCardBindingImpl extends NativeAdLargeCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots: 0 for the card root and 1 for the included binding. setIncludes(0, ...) says
        // the view in slot 0 holds an include whose binding goes to slot 1, inflated from the
        // given layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"layout_native_ad_medium"},
            new int[]{1}, new int[]{app.ads.nativead.R.layout.layout_native_ad_medium});
        sViewsWithIds = null;
    }

    private final MaterialCardView cardView;

    /**
     * -1 sets every bit; the constructor's invalidateAll() then narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public NativeAdLargeCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NativeAdLargeCardBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Local field count 1 reserves local field id 0, which onFieldChange() routes to
        // onChangeLayout().
        super(bindingComponent, root, 1, (NativeAdLargeBinding) bindings[1]);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);

        setRootTag(root);
        // Also sets up the child, since invalidateAll() calls largeAd.invalidateAll().
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the child guards its own flags; the card counts as
        // pending whenever its child does, even with its own flags clear.
        if (largeAd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any 0x1 bit left by onChangeLayout(); the pending state of the
            // child is handled by its own invalidateAll().
            mDirtyFlags = 0x2L;
        }
        // The child is set up before requestRebind() runs on this binding.
        largeAd.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayout((NativeAdLargeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayout(NativeAdLargeBinding LargeAd, int fieldId) {
        // Only a whole-object change (BR._all) counts; any other field id returns false and leaves
        // the flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                // OR keeps bits already set; for example, 0x2 becomes 0x3.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings follow one lifecycle when their rebinds
        // are deferred.
        largeAd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after this binding's own flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(largeAd);
    }

}
