/*
 * Concrete binding for the small native ad layout that maps its twelve views once, at
 * construction, and binds no data to them afterwards. The static table sends eleven view ids to
 * slots 1 to 11, and slot 0, not listed, is the NativeAdView root. The private constructor casts
 * each slot to its field type and passes them to the base. It then records the binding on the root
 * and calls invalidateAll(). That sets mDirtyFlags to 0x1 and requests a rebind, and
 * executeBindings() only resets the flags.
 */
package app.nativead.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class NativeAdSmallBindingImpl extends NativeAdSmallBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run from 1 to 11, one per id, and must stay below 12, the array size passed to
        // mapBindings.
        sViewsWithIds.put(app.ads.nativead.R.id.guideline, 1);
        sViewsWithIds.put(app.ads.nativead.R.id.icon, 2);
        sViewsWithIds.put(app.ads.nativead.R.id.content, 3);
        sViewsWithIds.put(app.ads.nativead.R.id.headline, 4);
        sViewsWithIds.put(app.ads.nativead.R.id.primary, 5);
        sViewsWithIds.put(app.ads.nativead.R.id.row_two, 6);
        sViewsWithIds.put(app.ads.nativead.R.id.ad_notification_view, 7);
        sViewsWithIds.put(app.ads.nativead.R.id.rating_bar, 8);
        sViewsWithIds.put(app.ads.nativead.R.id.secondary, 9);
        sViewsWithIds.put(app.ads.nativead.R.id.price, 10);
        sViewsWithIds.put(app.ads.nativead.R.id.cta, 11);
    }

    /**
     * With -1, every bit is set, so hasPendingBindings() is true before the first invalidateAll().
     */
    private long mDirtyFlags = -1;

    public NativeAdSmallBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Worked case: the view with id price goes to bindings[10] and is cast to
        // MaterialTextView; guideline, in slot 1, must be a Guideline or its cast throws.
        this(
            bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private NativeAdSmallBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Argument order follows the base constructor's parameters, not slot numbers, so each cast
        // has to match its id's slot; local field count 0 means no observed fields.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[7] /* ad_notification_view */,
            (ConstraintLayout) bindings[3] /* content */,
            (MaterialButton) bindings[11] /* cta */,
            (Guideline) bindings[1] /* guideline */,
            (LinearLayout) bindings[4] /* headline */,
            (ImageView) bindings[2] /* icon */,
            (NativeAdView) bindings[0],
            (MaterialTextView) bindings[10] /* price */,
            (MaterialTextView) bindings[5] /* primary */,
            (RatingBar) bindings[8] /* rating_bar */,
            (LinearLayout) bindings[6] /* row_two */,
            (MaterialTextView) bindings[9] /* secondary */);
        // Clears the root's mapping tag; setRootTag() then records this binding on the root so it
        // can be found from the view.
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
            // Replaces the start value with 0x1; any nonzero value reads as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no change from here requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and ignores variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
