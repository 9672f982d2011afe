/*
 * Binds a StatsItem, a position and an index onto a row with occurrence and bonus-occurrence
 * counts and percentages, a lottery label, a position text and two progress bars. Each setter
 * stores its value, ORs in its own dirty bit and requests a rebind, and executeBindings takes and
 * clears the bits under the lock. Texts and visibilities depend only on the item and refresh only
 * for the item or all bit. Both progress bars refresh for any bit, since they also use position
 * and index. The constructor calls invalidateAll, so the first pass binds everything.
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
import app.stats.ViewIds;
import app.stats.StringRes;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.sollevel.common.view.CellView;
import com.sollevel.model.StatsItem;
import com.skydoves.progressview.ProgressView;
import ui.visibility.ConditionalVisibilityKt;

public class StatsItemBindingImpl extends StatsItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Guidelines have ids but no expressions, so they go to slots 11–13 of the 14-slot array; the
     * other views are those the layout marks for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.guide, 11);
        sViewsWithIds.put(ViewIds.guide2, 12);
        sViewsWithIds.put(ViewIds.hMiddle, 13);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ProgressView bonusProgress;
    @NonNull
    private final MaterialTextView occurrencesPercentText;
    @NonNull
    private final Chip occurrencesChip;
    @NonNull
    private final ProgressView occurrencesProgress;
    @NonNull
    private final LinearLayout bonusLayout;
    @NonNull
    private final MaterialTextView bonusPercentText;
    @NonNull
    private final Chip bonusOccurrencesChip;
    // bits: 1 item, 2 index, 4 position, 8 all
    private long dirtyFlags = -1;

    public StatsItemBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private StatsItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 1 (cell view), slots 11–13 (guidelines), slot 7 (lottery text) and slot 2 (position
        // text) go to the base; the other slots fill the private fields below.
        super(bindingComponent, root, 0, (CellView) bindings[1], (Guideline) bindings[11], (Guideline) bindings[12],
                (Guideline) bindings[13], (MaterialTextView) bindings[7], (MaterialTextView) bindings[2]);
        // Each view's tag is cleared after lookup, and setRootTag then ties the root to this
        // binding.
        this.cellView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bonusProgress = (ProgressView) bindings[10];
        this.bonusProgress.setTag(null);
        this.occurrencesPercentText = (MaterialTextView) bindings[3];
        this.occurrencesPercentText.setTag(null);
        this.occurrencesChip = (Chip) bindings[4];
        this.occurrencesChip.setTag(null);
        this.occurrencesProgress = (ProgressView) bindings[5];
        this.occurrencesProgress.setTag(null);
        this.bonusLayout = (LinearLayout) bindings[6];
        this.bonusLayout.setTag(null);
        this.bonusPercentText = (MaterialTextView) bindings[8];
        this.bonusPercentText.setTag(null);
        this.bonusOccurrencesChip = (Chip) bindings[9];
        this.bonusOccurrencesChip.setTag(null);
        this.lotteryText.setTag(null);
        this.positionText.setTag(null);
        setRootTag(root);
        // The all bit makes the first pass bind every view, even when no item has been set yet.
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
            // 8 falls in both masks that executeBindings uses, so every view is recomputed.
            // Overwriting the other pending bits loses nothing, because their work is a subset of
            // this.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for item, index and position, and false for any other id. Index and
        // position arrive boxed, so a null value throws when it is unboxed.
        if (BindingVariables.item == variableId) {
            setItem((StatsItem) variable);
        } else if (BindingVariables.index == variableId) {
            setIndex((Integer) variable);
        } else if (BindingVariables.position == variableId)
        {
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
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void setPosition(final int position) {
        this.position = position;
        synchronized (this) {
            // The position bit (4) and the index bit (2) reach only the progress bars, so changing
            // either leaves the texts and visibilities untouched.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.position);
        super.requestRebind();
    }

    @Override
    public void setIndex(final int index) {
        this.index = index;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.index);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setter racing this pass sets
            // fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String stringValueOfAbonusPercent = null;
        String stringValueOfAoccurencePercent = null;
        int aoccurenceValue = 0;
        int abonusValue = 0;
        boolean isWithPosition = false;
        int itemPosition = 0;
        boolean showBonus = false;
        String bonusPercentTextValue = null;
        boolean bonusLayoutVisible = false;
        String occurrencesChipText = null;
        String positionTextValue = null;
        String bonusOccurrancesTextValue = null;
        com.sollevel.model.Lottery itemLottery = null;

        final StatsItem item = this.item;
        final int index = this.index;
        final int position = this.position;

        // 0xf covers all four bits; 0x9 is item | all. Example: setIndex alone leaves 2, and 2 &
        // 0x9 is 0, so only the progress block below runs.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                // A null item leaves both counts at 0 and both percent strings null, and
                // String.valueOf then turns those nulls into the text "null".
                if (item != null) {
                    itemLottery = item.getLottery();
                    aoccurenceValue = item.getOccurrences();
                    abonusValue = item.getBonusOccurrences();
                    stringValueOfAbonusPercent = item.getBonusOccurrencesPercent();
                    isWithPosition = item.getWithPosition();
                    itemPosition = item.getPosition();
                    stringValueOfAoccurencePercent = item.getOccurrencesPercent();
                }
                // Example: bonus occurrences of 0 hide both the bonus layout and the bonus bar,
                // while 2 shows both; the two flags share one value.
                showBonus = abonusValue > 0;
                bonusLayoutVisible = showBonus;
                occurrencesChipText = String.valueOf(aoccurenceValue);
                bonusOccurrancesTextValue = String.valueOf(abonusValue);
                bonusPercentTextValue = String.valueOf(stringValueOfAbonusPercent);
                // The text is formatted with the item's own position, not with the bound position
                // field.
                positionTextValue = positionText.getResources().getString(StringRes.format_position, itemPosition);
                stringValueOfAoccurencePercent = String.valueOf(stringValueOfAoccurencePercent);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            StatsBindingsKt.bindStatsItem(cellView, item);
            // The bonus bar shows only with a bonus count.
            ConditionalVisibilityKt.goneUnless(bonusProgress, showBonus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(occurrencesPercentText, stringValueOfAoccurencePercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(occurrencesChip, occurrencesChipText);
            ConditionalVisibilityKt.goneUnless(bonusLayout, bonusLayoutVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(bonusPercentText, bonusPercentTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(bonusOccurrencesChip, bonusOccurrancesTextValue);
            StatsBindingsKt.setBonusOccurrencesText(lotteryText, itemLottery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(positionText, positionTextValue);
            ConditionalVisibilityKt.goneUnless(positionText, isWithPosition);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Both bars get the item, the position and the index. The fifth argument is true for
            // the bonus bar and false for the occurrences bar, and the last argument is false for
            // both.
            StatsBindingsKt.setStatsProgress(bonusProgress, item, position, index, true, false);
            StatsBindingsKt.setStatsProgress(occurrencesProgress, item, position, index, false, false);
        }
    }

}
