/*
 * Concrete binding for the compact native ad layout that finds its eight views at construction and
 * binds no data to them later. The static table sends seven view ids to slots 1 to 7, and slot 0,
 * not in the table, is the NativeAdView root. The private constructor casts each slot and hands it
 * to the base. It then records the binding on the root and calls invalidateAll(), whose 0x1 flag
 * stays until executeBindings() clears it.
 */
package app.nativead.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class NativeAdMinimumBindingImpl extends NativeAdMinimumBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets a distinct slot from 1 to 7, all below 8, the array size passed to
        // mapBindings.
        sViewsWithIds.put(app.ads.nativead.R.id.middle, 1);
        sViewsWithIds.put(app.ads.nativead.R.id.icon, 2);
        sViewsWithIds.put(app.ads.nativead.R.id.primary, 3);
        sViewsWithIds.put(app.ads.nativead.R.id.ad_notification_view, 4);
        sViewsWithIds.put(app.ads.nativead.R.id.rating_bar, 5);
        sViewsWithIds.put(app.ads.nativead.R.id.secondary, 6);
        sViewsWithIds.put(app.ads.nativead.R.id.cta, 7);
    }

    /**
     * Starting at -1 makes hasPendingBindings() true before the first invalidateAll().
     */
    private long mDirtyFlags = -1;

    public NativeAdMinimumBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Worked case: the view with id secondary goes to bindings[6] and is cast to
        // MaterialTextView; middle, in slot 1, must be a Guideline or the cast throws.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes,
            sViewsWithIds));
    }

    private NativeAdMinimumBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The order follows the base constructor's parameters, not slot numbers; local field count
        // 0 means no observed fields.
        super(bindingComponent, root, 0,
            (MaterialTextView) bindings[4] /* ad_notification_view */,
            (MaterialButton) bindings[7] /* cta */,
            (ImageView) bindings[2] /* icon */,
            (Guideline) bindings[1] /* middle */,
            (NativeAdView) bindings[0],
            (MaterialTextView) bindings[3] /* primary */,
            (RatingBar) bindings[5] /* rating_bar */,
            (MaterialTextView) bindings[6] /* secondary */);
        // Clears the mapping tag on the root before setRootTag() stores this binding there.
        nativeAdView.setTag(null);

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
            // Replaces the start value -1 with 0x1; nonzero means pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change is ever reported here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without reading variable; nothing is bound.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
