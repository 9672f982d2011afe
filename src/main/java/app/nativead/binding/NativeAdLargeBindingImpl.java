/*
 * Concrete binding for the large native ad layout that locates its fifteen views once, at
 * construction, and binds no data to them afterwards. A static id table sends each view id to a
 * slot of the array that mapBindings fills, and the private constructor casts each slot to its
 * field type. Slot 0, absent from the table, is the NativeAdView root. After recording itself on
 * the root, the constructor calls invalidateAll(), which sets mDirtyFlags to 0x1 and requests a
 * rebind. executeBindings() only clears the flags.
 */
package app.nativead.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class NativeAdLargeBindingImpl extends NativeAdLargeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 1 to 14, each used once. Every slot must stay below 15, the array
     * size passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(app.ads.nativead.R.id.background, 1);
        sViewsWithIds.put(app.ads.nativead.R.id.media_view, 2);
        sViewsWithIds.put(app.ads.nativead.R.id.middle, 3);
        sViewsWithIds.put(app.ads.nativead.R.id.icon, 4);
        sViewsWithIds.put(app.ads.nativead.R.id.content, 5);
        sViewsWithIds.put(app.ads.nativead.R.id.headline, 6);
        sViewsWithIds.put(app.ads.nativead.R.id.primary, 7);
        sViewsWithIds.put(app.ads.nativead.R.id.row_two, 8);
        sViewsWithIds.put(app.ads.nativead.R.id.ad_notification_view, 9);
        sViewsWithIds.put(app.ads.nativead.R.id.rating_bar, 10);
        sViewsWithIds.put(app.ads.nativead.R.id.secondary, 11);
        sViewsWithIds.put(app.ads.nativead.R.id.body, 12);
        sViewsWithIds.put(app.ads.nativead.R.id.price, 13);
        sViewsWithIds.put(app.ads.nativead.R.id.cta, 14);
    }

    /**
     * It starts at -1 so that every bit is set and hasPendingBindings() reports pending work before the first invalidateAll()
     * call.
     */
    private long mDirtyFlags = -1;

    public NativeAdLargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private NativeAdLargeBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // must match the slot its id was given in sViewsWithIds. Local field count 0 means nothing
        // is observed.
        super(bindingComponent, root, 0,
            (MaterialTextView) bindings[9] /* ad_notification_view */,
            (ConstraintLayout) bindings[1] /* background */,
            (MaterialTextView) bindings[12] /* body */,
            (ConstraintLayout) bindings[5] /* content */,
            (MaterialButton) bindings[14] /* cta */,
            (LinearLayout) bindings[6] /* headline */,
            (ImageView) bindings[4] /* icon */,
            (MediaView) bindings[2] /* media_view */,
            (ConstraintLayout) bindings[3] /* middle */,
            (NativeAdView) bindings[0],
            (MaterialTextView) bindings[13] /* price */,
            (MaterialTextView) bindings[7] /* primary */,
            (RatingBar) bindings[10] /* rating_bar */,
            (LinearLayout) bindings[8] /* row_two */,
            (MaterialTextView) bindings[11] /* secondary */
        );
        // Clears the root's mapping tag; setRootTag() then records this binding on the root view
        // so it can be found from the view.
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
            // Writes 0x1 in place of the all-ones start value; any nonzero value reads as pending
            // until executeBindings() resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered there is no change to react to, so no rebind is ever
        // requested from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without reading variable, and no view changes as a result.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
