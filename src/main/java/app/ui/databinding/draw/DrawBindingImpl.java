/*
 * Data binding for a draw row: it finds the root, two text views, a DynamicDrawView and a barrier
 * in the inflated layout, then writes the draw's date, id and drawing into them. setDraw marks a
 * dirty bit under a lock and requests a rebind; executeBindings later takes and clears the bits
 * and refreshes every view whenever bit 0x1 (draw set) or 0x2 (full invalidate) is present. The
 * date and id texts are hidden unless the draw id is positive.
 */
package app.ui.databinding.draw;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.sollevel.common.view.DynamicDrawView;
import com.sollevel.model.Draw;

import ui.visibility.ConditionalVisibilityKt;
import app.databinding.IdRes;
import app.databinding.Sizes;

public class DrawBindingImpl extends ViewDrawBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The barrier is found by id and stored at slot 4 of the five-slot array; the constructor
        // reads slots 0 to 3 as the root, date text, number text and draw view.
        sViewsWithIds.put(IdRes.barrier, 4);
    }
    private final ConstraintLayout rootLayout;
    private final DynamicDrawView drawView;

    public DrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[4]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.drawView = (DynamicDrawView) bindings[3];
        this.drawView.setTag(null);
        this.dateText.setTag(null);
        this.numberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that the setters and executeBindings() use.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces any pending bits. Because 0x2 lies inside the 0x3 mask, the
            // next executeBindings() rewrites every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the MEDIUM id is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (Sizes.MEDIUM == variableId) {
            setDraw((Draw) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDraw(Draw draw) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new draw.
        this.draw = draw;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(Sizes.MEDIUM);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setDraw arriving during
            // the view updates sets a fresh bit and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Draw draw = this.draw;
        String drawDrawFullDate = null;
        String drawDrawIdJavaLangString;
        boolean drawDrawGoneUnlessDrawIdGt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {
            int drawDrawId;
            // For id 57 the number text is "57" and both texts are visible; for id 0, a negative
            // id or a null draw (treated as id 0 with a null date) both texts are gone.
            if (draw != null) {
                drawDrawFullDate = draw.getFullDate();
                drawDrawId = draw.getId();
            } else {
                drawDrawId = 0;
            }
            drawDrawIdJavaLangString = String.valueOf(drawDrawId);
            // The texts are only shown for a draw with a positive id
            if (drawDrawId > 0) {
                drawDrawGoneUnlessDrawIdGt0 = true;
            }
        } else {
            drawDrawIdJavaLangString = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The draw view gets the draw even when it is null or its id is not positive.
            this.drawView.setDraw(draw);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, drawDrawFullDate);
            ConditionalVisibilityKt.goneUnless(this.dateText, drawDrawGoneUnlessDrawIdGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, drawDrawIdJavaLangString);
            ConditionalVisibilityKt.goneUnless(this.numberText, drawDrawGoneUnlessDrawIdGt0);
        }
    }
    /**
     * Every bit starts set, so the binding counts as pending until the constructor's invalidateAll() replaces
     * the flags.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
