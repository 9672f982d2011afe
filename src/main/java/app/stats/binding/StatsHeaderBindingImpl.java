/*
 * Implements the stats header binding by recording changes in a bit mask and applying them in
 * executeBindings. Bits 1, 2, 4 and 8 are set when the view model's ui state, header, caption or
 * options flag notifies a change. Bit 16 is set when a view model is set, and bit 32 by
 * invalidateAll. executeBindings takes and clears the mask under the lock, reads only the values
 * whose mask matches, re-registers observers under ids 0 to 3, and writes to the views.
 */
package app.stats.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ext.UiStateViewsKt;
import app.stats.BindingVariables;
import app.stats.StatsViewModel;
import app.stats.StringRes;
import app.stats.ViewIds;
import app.ui.click.ClickListener;
import ui.visibility.ConditionalVisibilityKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.sollevel.core.model.Result;
import com.sollevel.model.StatsHeader;

public class StatsHeaderBindingImpl extends StatsHeaderBinding implements ClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created once in the constructor and attached on the initial bind; each reports its id to
     * onItemClick.
     */
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener thirdClickListener;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final MaterialTextView drawCountText;
    @NonNull
    private final MaterialTextView dateRangeText;
    @NonNull
    private final MaterialTextView errorText;
    @NonNull
    private final ProgressBar progressBar;

    /**
     * Pending-change mask, guarded by synchronized(this). The -1 start value is narrowed to bit 32
     * by the invalidateAll call in the constructor.
     */
    private long dirtyFlags = -1L;

    static {
        // Puts the card view's id into slot 10 of the bindings array, because the card is located
        // by its id rather than by a binding tag.
        sViewsWithIds.put(ViewIds.cardHeader, 10);
    }

    public StatsHeaderBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings finds the layout's 11 views and returns them in the fixed array order the
        // private constructor relies on: index 0 is the root and index 10 is the card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private StatsHeaderBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root,
                                   @NonNull final Object[] bindings) {
        // The 4 is the number of observed fields, ids 0 to 3, which onFieldChange sends to their handlers.
        super(bindingComponent, root, 4
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[5]
                , (MaterialButton) bindings[4]
                , (MaterialCardView) bindings[10]
                , (RecyclerView) bindings[7]
                , (MaterialButtonToggleGroup) bindings[3]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.sortButton.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.drawCountText = (MaterialTextView) bindings[1];
        this.drawCountText.setTag(null);
        this.dateRangeText = (MaterialTextView) bindings[2];
        this.dateRangeText.setTag(null);
        this.errorText = (MaterialTextView) bindings[8];
        this.errorText.setTag(null);
        this.progressBar = (ProgressBar) bindings[9];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.toggleGroup.setTag(null);
        setRootTag(root);
        // The ids are passed to onItemClick. The first button gets id 2 and the second button gets
        // id 1, so the first button shows the occurrences and the second the delays.
        this.secondClickListener = new ClickListener(this, 2);
        this.thirdClickListener = new ClickListener(this, 3);
        this.firstClickListener = new ClickListener(this, 1);
        // Schedules the first bind, which attaches the click listeners and reads every value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings has taken the mask.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the initial-bind bit is set here. Every other value is bound because all the
            // masks used in executeBindings() include bit 32.
            dirtyFlags = 0b100000L;
        }
        requestRebind();
    }

    /**
     * The local field id is the slot passed to updateRegistration or updateLiveDataRegistration in
     * executeBindings. For example, 1 is the header LiveData and 2 is the caption. Returning true
     * makes the base schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object observable, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onUiStateChanged((androidx.databinding.ObservableField<Result>) observable, fieldId);
            case 1:
                return onHeaderChanged((MediatorLiveData<StatsHeader>) observable, fieldId);
            case 2:
                return onSortLabelChanged((androidx.databinding.ObservableField<String>) observable, fieldId);
            case 3:
                return onOptionsVisibleChanged((androidx.databinding.ObservableBoolean) observable, fieldId);
        }
        return false;
    }

    /**
     * Only field id BindingVariables.all marks the header dirty and returns true. Any other field
     * id returns false, so no rebind is scheduled.
     */
    private boolean onHeaderChanged(final MediatorLiveData<StatsHeader> observable, final int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0b10L;
            }
            return true;
        } else return false;
    }

    private boolean onOptionsVisibleChanged(final androidx.databinding.ObservableBoolean observable, final int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0b1000L;
            }
            return true;
        } else return false;
    }

    private boolean onSortLabelChanged(final androidx.databinding.ObservableField<String> observable, final int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0b100L;
            }
            return true;
        } else return false;
    }

    private boolean onUiStateChanged(final androidx.databinding.ObservableField<Result> observable, final int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0b1L;
            }
            return true;
        } else return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean handled = true;
        // Only the viewModel variable is accepted; any other id returns false to tell the caller
        // it was not set.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((StatsViewModel) variable);
        } else handled = false;
        return handled;
    }

    /**
     * Sets bit 16, which all four value-reading masks include. Swapping the view model therefore
     * re-reads every value and moves each observer registration to the new model's fields.
     */
    @Override
    public void setViewModel(@Nullable final StatsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0b10000L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Source id 1 switches to delays mode, 2 to occurrences mode, and 3 opens the sorting options.
     * Each call is skipped while no view model is set, and an unknown id does nothing.
     */
    @Override
    public final void onItemClick(final int sourceId, final View callbackArg_0) {
        StatsViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = mViewModel;
                if (viewModel != null) viewModel.showDelaysMode();
                break;
            case 2:
                viewModel = mViewModel;
                if (viewModel != null) viewModel.showOccurrencesMode();
                break;
            case 3:
                viewModel = mViewModel;
                if (viewModel != null) viewModel.openSortingOptions();
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the shared mask in one locked step, so a change reported during
        // binding sets a fresh bit that the next pass handles.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final StatsViewModel viewModel = mViewModel;
        boolean isInverted = false;
        boolean sortLabelIsNull = false;

        // Mask 50 is bits 2, 16 and 32, so the header texts are rebuilt on a header change, a new
        // view model or the initial bind. For a caption-only change, 4 & 50 is 0, so this block is
        // skipped.
        long stringText = dirtyFlags & 50L;
        String dateRange = null;
        String dateTo = null;
        String dateFrom = null;
        String drawCount = null;
        int draws = 0;
        if (stringText != 0) {
            LiveData<StatsHeader> statsHeader = null;
            if (viewModel != null) {
                statsHeader = viewModel.getHeader();
            }
            // Registering even a null LiveData releases any observer still attached to a previous
            // view model's header.
            updateLiveDataRegistration(1, statsHeader);

            final StatsHeader value = statsHeader != null ? statsHeader.getValue() : null;

            if (value != null) {
                dateTo = value.getDateTo();
                dateFrom = value.getDateFrom();
                draws = value.getDrawCount();
            }
            // With no header value yet, both strings are still formatted, using null dates and a
            // draw count of 0.
            dateRange = dateRangeText.getResources().getString(StringRes.format_date_range, dateFrom, dateTo);
            drawCount = drawCountText.getResources().getString(StringRes.format_draws_analyzed, draws);
        }

        String sortLabelText = null;

        // Mask 52 reacts to the caption bit 4 plus bits 16 and 32. Whether the caption is null
        // later decides the sort button label.
        stringText = dirtyFlags & 52L;
        if (stringText != 0) {
            androidx.databinding.ObservableField<String> observable = null;
            if (viewModel != null) {
                observable = viewModel.getCaption();
            }
            updateRegistration(2, observable);
            sortLabelText = observable != null ? observable.get() : null;
            sortLabelIsNull = sortLabelText == null;
            if (stringText != 0) {
                if (sortLabelIsNull) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
        }
        // Mask 56 covers the options bit 8. The flag is negated, so the list and toggle group
        // receive true while options are hidden. With no view model the flag reads false, and they
        // also receive true.
        if ((dirtyFlags & 56L) != 0) {
            androidx.databinding.ObservableBoolean observable = null;
            if (viewModel != null) {
                observable = viewModel.getOptionsVisible();
            }
            updateRegistration(3, observable);
            isInverted = observable != null ? observable.get() : false;
            isInverted = !isInverted;
        }

        Result uiStateResult = null;
        // Mask 49 covers the ui state bit 1. A null result is passed on to all three ui state
        // helpers.
        stringText = dirtyFlags & 49L;
        if (stringText != 0) {
            androidx.databinding.ObservableField<Result> observable = null;
            if (viewModel != null) {
                observable = viewModel.getUiState();
            }

            updateRegistration(0, observable);

            uiStateResult = observable != null ? observable.get() : null;
        }

        // Without a caption the sort button falls back to the default label
        String sortTextResult = null;
        if ((dirtyFlags & 52L) != 0) {
            if (sortLabelIsNull) {
                sortTextResult = sortButton.getResources().getString(StringRes.text_sort_desc);
            } else {
                sortTextResult = sortLabelText;
            }
        }

        // Only a full invalidation attaches listeners, so a new view model keeps the existing
        // ones; those read mViewModel at click time.
        if ((dirtyFlags & 32L) != 0) {
            this.sortButton.setOnClickListener(thirdClickListener);
            this.firstButton.setOnClickListener(secondClickListener);
            this.secondButton.setOnClickListener(firstClickListener);
        }

        if ((dirtyFlags & 52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(sortButton, sortTextResult);
        }

        if ((dirtyFlags & 50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(drawCountText, drawCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(dateRangeText, dateRange);
        }

        // The error view, error text and loading bar all take the same Result, so they are updated
        // together.
        if ((dirtyFlags & 49L) != 0) {
            UiStateViewsKt.setUiStateForErrorView(errorText, uiStateResult);
            UiStateViewsKt.setUiStateForErrorText(errorText, uiStateResult);
            UiStateViewsKt.setUiStateForLoading(progressBar, uiStateResult);
        }

        if ((dirtyFlags & 56L) != 0) {
            ConditionalVisibilityKt.goneUnless(recyclerView, isInverted);
            ConditionalVisibilityKt.goneUnless(toggleGroup, isInverted);
        }
    }
}
