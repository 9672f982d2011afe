/*
 * Binds one StatsItem and a bonus position onto a row with delay and bonus-delay chips, a lottery
 * label, a position text and two progress bars. Each setter stores its value, ORs in a dirty bit
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * pushes only the views they affect. Texts and visibilities are recomputed only for the item bit
 * or the all bit, while both progress bars are also recomputed on a position change. The
 * constructor ends with invalidateAll, so the first pass binds everything.
 */
package app.stats.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.stats.BindingVariables;
import app.stats.StatsBindingsKt;
import app.stats.StringRes;
import app.stats.ViewIds;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.sollevel.common.view.CellView;
import com.sollevel.model.StatsItem;
import com.skydoves.progressview.ProgressView;
import ui.visibility.ConditionalVisibilityKt;

public class BonusStatsBindingImpl extends StatsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no expression are placed in fixed slots 9–11 of the 12-slot array
     * that mapBindings builds; the constructor reads the three guidelines from those slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.guide, 9);
        sViewsWithIds.put(ViewIds.guide2, 10);
        sViewsWithIds.put(ViewIds.hMiddle, 11);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // bits: 1 item, 2 position, 8 all
    private long dirtyFlags = -1;
    @NonNull
    private final Chip delaysChip;
    @NonNull
    private final ProgressView delaysProgress;
    @NonNull
    private final LinearLayout bonusOccurrencesLayout;
    @NonNull
    private final Chip bonusDelaysChip;
    @NonNull
    private final ProgressView bonusDelaysProgress;

    public BonusStatsBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills a 12-slot array: slot 0 is the root, slots 9–11 come from the id
        // table, and the remaining slots are the views the layout marks for binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BonusStatsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 1 (cell), slots 9–11 (guidelines), slot 6 (lottery text) and slot 2 (position text)
        // go to the base. A local field count of 0 matches onFieldChange, which watches nothing.
        super(bindingComponent, root, 0, (CellView) bindings[1], (Guideline) bindings[9], (Guideline) bindings[10],
                (Guideline) bindings[11], (MaterialTextView) bindings[6], (MaterialTextView) bindings[2]);
        // Each view's tag is cleared once the view is taken from the array, and setRootTag then
        // tags the root with this binding.
        this.cellView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.delaysChip = (Chip) bindings[3];
        this.delaysChip.setTag(null);
        this.delaysProgress = (ProgressView) bindings[4];
        this.delaysProgress.setTag(null);
        this.bonusOccurrencesLayout = (LinearLayout) bindings[5];
        this.bonusOccurrencesLayout.setTag(null);
        this.bonusDelaysChip = (Chip) bindings[7];
        this.bonusDelaysChip.setTag(null);
        this.bonusDelaysProgress = (ProgressView) bindings[8];
        this.bonusDelaysProgress.setTag(null);
        this.lotteryText.setTag(null);
        this.positionText.setTag(null);
        setRootTag(root);
        // Sets the all bit, so the first executeBindings computes every view even before any
        // variable is given.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as a pending rebind, including the initial -1, which
            // invalidateAll replaces with 8.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of OR-ing it drops other pending bits. Nothing is lost, because
            // 8 lies in both the 0x9 and 0xb masks, so every view is recomputed anyway.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind; only the
        // setters do.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for item, bonusPosition and bonusIndex and false for any other id. A value
        // of the wrong type fails at the cast, and a null Integer throws when it is unboxed.
        if (BindingVariables.item == variableId) {
            setItem((StatsItem) variable);
        } else if (BindingVariables.bonusPosition == variableId) {
            setBonusPosition((Integer) variable);
        } else if (BindingVariables.bonusIndex == variableId)
        {
            // setPosition ignores its value, so the index has no effect on this layout.
            setPosition((Integer) variable);
        }
        else
        {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable final StatsItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // The dirty bit is set before listeners are notified and the rebind is requested, so the
        // pass that runs sees the new bit.
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void setPosition(final int index) {

    }

    @Override
    public void setBonusPosition(final int position) {
        // Only bit 2 is set, so the next pass redraws the two progress bars and leaves the texts
        // and visibilities as they were.
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.bonusPosition);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and zeroed under the lock, so a setter called during binding
            // schedules a fresh pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final StatsItem item = this.item;
        final int position = this.position;

        String bonusDelaysTextValue = null;
        int bonusOccurrencesValue = 0;
        int bonusDelaysValue = 0;
        int delaysValue = 0;
        boolean isWithPosition = false;
        boolean bonusOccurrencesVisible = false;
        com.sollevel.model.Lottery itemLottery = null;
        String stringValueOfDBonusDelays = null;
        int positionValue = 0;
        String positionTextValue = null;
        boolean bonusDelaysVisible = false;
        String delaysTextValue = null;

        // 0xb is item (1) | position (2) | all (8). Example: after setBonusPosition alone the bits
        // are 2. 2 & 0xb is nonzero and 2 & 0x9 is zero, so only the progress block below runs.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                // With a null item every count stays 0: both bonus views are hidden, the chips
                // read "0", the position text is formatted with 0 and a null lottery is passed on.
                if (item != null) {
                    itemLottery = item.getLottery();
                    bonusOccurrencesValue = item.getBonusOccurrences();
                    bonusDelaysValue = item.getBonusDelays();
                    delaysValue = item.getDelays();
                    isWithPosition = item.getWithPosition();
                    positionValue = item.getPosition();
                }
                // Example: bonus occurrences 3 and bonus delays 0 show the occurrences layout and
                // hide the bonus-delays bar.
                bonusOccurrencesVisible = bonusOccurrencesValue > 0;
                bonusDelaysVisible = bonusDelaysValue > 0;
                stringValueOfDBonusDelays = String.valueOf(bonusDelaysValue);
                delaysTextValue = String.valueOf(delaysValue);
                // The text is formatted with the item's own position, not with the bound position
                // field.
                positionTextValue = positionText.getResources().getString(StringRes.format_position, positionValue);
                bonusDelaysTextValue = stringValueOfDBonusDelays;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            StatsBindingsKt.bindStatsItem(cellView, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(delaysChip, delaysTextValue);
            ConditionalVisibilityKt.goneUnless(bonusOccurrencesLayout, bonusOccurrencesVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(bonusDelaysChip, bonusDelaysTextValue);
            ConditionalVisibilityKt.goneUnless(bonusDelaysProgress, bonusDelaysVisible);
            StatsBindingsKt.setBonusDelaysText(lotteryText, itemLottery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(positionText, positionTextValue);
            ConditionalVisibilityKt.goneUnless(positionText, isWithPosition);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Both bars take the item and the bound position, with 0 in the index slot. The fifth
            // argument is false for the delays bar and true for the bonus-delays bar.
            StatsBindingsKt.setStatsProgress(delaysProgress, item, position, 0, false, true);
            StatsBindingsKt.setStatsProgress(bonusDelaysProgress, item, position, 0, true, true);
        }
    }
}
