/*
 * Binds three numbers, a ticket count, a draw count and a percentage, to three text views in a
 * grid, formatting each with shared text helpers. Each setter stores its value, sets that value's
 * bit in dirtyFlags and schedules a rebind. executeBindings later takes and clears the bits under
 * the object lock and reformats only the views whose bit, or the full-rebind bit, is set.
 * dirtyFlags is the only state the setters and executeBindings share, so every access to it is
 * synchronized.
 */
package com.sollevel.feature_draw_details.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.sollevel.feature_draw_details.ViewIds;

import app.ui.ext.TextFormatKt;

public class DrawSummaryBindingImpl extends DrawStatsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the three label views, which have ids but no bound value, into slots 4 to 6 of the
     * bindings array so mapBindings can find them.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvColumnsLabel, 4);
        sViewsWithIds.put(ViewIds.tvWinnersLabel, 5);
        sViewsWithIds.put(ViewIds.tvDistributedLabel, 6);
    }
    // views
    @NonNull
    private final GridLayout gridLayout;

    private long dirtyFlags = -1L;
    public DrawSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 7 slots: slot 0 for the root grid and slots 1 to 6 for the text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DrawSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.gridLayout = (androidx.gridlayout.widget.GridLayout) bindings[0];
        // Clears the tags on the root and the three bound views once mapBindings has located them
        // through those tags.
        this.gridLayout.setTag(null);
        this.firstStat.setTag(null);
        this.thirdStat.setTag(null);
        this.fifthStat.setTag(null);
        setRootTag(root);
        // Setting the full-rebind bit here makes the first pass fill all three views, even if no
        // setter is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 marks a full rebind; each variable owns one of the lower bits
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the three known ids. The value is unboxed, so it has to be an
        // Integer for the two counts and a Float for the percentage.
        boolean variableSet = true;
            if (com.sollevel.feature_draw_details.BR.ticketCount == variableId) {
                setDraw((int) variable);
            }
            else if (com.sollevel.feature_draw_details.BR.drawCount == variableId) {
                setDrawCount((int) variable);
            }
            else if (com.sollevel.feature_draw_details.BR.percentage == variableId) {
                setWinRate((float) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDraw(int TicketCount) {
        // The value is stored before the bit is set, so the executeBindings pass that sees bit 0x1
        // reads the new count.
        this.mDraw = TicketCount;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sollevel.feature_draw_details.BR.ticketCount);
        super.requestRebind();
    }
    @Override
    public void setWinRate(float Percentage) {
        this.mWinRate = Percentage;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.sollevel.feature_draw_details.BR.percentage);
        super.requestRebind();
    }
    @Override
    public void setDrawCount(int DrawCount) {
        this.mDrawCount = DrawCount;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.sollevel.feature_draw_details.BR.drawCount);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets its bit for the next pass, and its update is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int ticketCount = this.mDraw;
        int drawCount = this.mDrawCount;
        float percentage = this.mWinRate;
        // 0x9 is the ticket-count bit 0x1 plus the full-rebind bit 0x8. For example, after only
        // setWinRate the flags are 0x4, which passes the 0xc test alone, so only thirdStat is
        // reformatted.
        if ((dirtyFlags & 0x9L) != 0) {
            TextFormatKt.formatNumber(this.firstStat, ticketCount);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextFormatKt.formatMoneyDecimal(this.thirdStat, percentage);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is the draw-count bit 0x2 plus the full-rebind bit 0x8.
            TextFormatKt.formatNumber(this.fifthStat, drawCount);
        }
    }
}
