/*
 * Binds a native ad layout whose fourteen inner views are all found by id, with the root
 * NativeAdView at index 0. With no variables and no observables, a bind pass only clears the dirty
 * flag, and nothing in this class writes ad content into the views.
 */
package com.sollevel.feature_draw_details.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollevel.feature_draw_details.ViewIds;

public class NativeAdBindingImpl extends NativeAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed index from 1 to 14, and the private constructor casts each index
        // to the type of the matching NativeAdBinding parameter; for example, index 14 becomes the
        // MaterialButton callToAction.
        sViewsWithIds.put(ViewIds.background, 1);
        sViewsWithIds.put(ViewIds.media_view, 2);
        sViewsWithIds.put(ViewIds.middle, 3);
        sViewsWithIds.put(ViewIds.icon, 4);
        sViewsWithIds.put(ViewIds.content, 5);
        sViewsWithIds.put(ViewIds.headline, 6);
        sViewsWithIds.put(ViewIds.primary, 7);
        sViewsWithIds.put(ViewIds.row_two, 8);
        sViewsWithIds.put(ViewIds.ad_notification_view, 9);
        sViewsWithIds.put(ViewIds.rating_bar, 10);
        sViewsWithIds.put(ViewIds.secondary, 11);
        sViewsWithIds.put(ViewIds.body, 12);
        sViewsWithIds.put(ViewIds.price, 13);
        sViewsWithIds.put(ViewIds.cta, 14);
    }

    public NativeAdBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover the root at index 0 plus the fourteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private NativeAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed, which is why onFieldChange reports false.
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[14]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (com.google.android.gms.ads.formats.MediaView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (android.widget.RatingBar) bindings[10]
                , (android.widget.LinearLayout) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
        );
        // Only the root has its tag cleared, because the other views were located by id.
        this.nativeAdView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The single bit 0x1 is enough to keep hasPendingBindings true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is the whole pass: it ends the pending state reported
        // by hasPendingBindings without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
