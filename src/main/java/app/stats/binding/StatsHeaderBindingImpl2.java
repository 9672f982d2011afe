/*
 * Header binding with no variables and no expressions. mapBindings finds the root and five views
 * by id, so inflating the layout yields typed fields for those views. Binding passes do nothing
 * except clear the dirty bits.
 */
package app.stats.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.stats.ViewIds;
import com.google.android.material.textview.MaterialTextView;

public class StatsHeaderBindingImpl2 extends StatsHeaderBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 1–5 of the 6-slot array, and slot 0 is the root. The constructor passes
        // slots 1–5 to the base in exactly this order.
        sViewsWithIds.put(ViewIds.guide, 1);
        sViewsWithIds.put(ViewIds.guide2, 2);
        sViewsWithIds.put(ViewIds.hMiddle, 3);
        sViewsWithIds.put(ViewIds.tvNumber, 4);
        sViewsWithIds.put(ViewIds.tvOccurences, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public StatsHeaderBindingImpl2(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StatsHeaderBindingImpl2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (Guideline) bindings[1], (Guideline) bindings[2], (Guideline) bindings[3],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit this class sets; executeBindings ignores its meaning and just
            // clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for every id, including ids this layout has no variable for, and stores
        // nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound. Zeroing the bits makes hasPendingBindings return false until
            // invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
