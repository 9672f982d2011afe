/*
 * Keeps the draw-details screen in step with a DrawViewModel. setViewModel and the five observer
 * callbacks each OR a bit into mDirtyFlags and request a rebind. executeBindings then swaps the
 * flags out, re-reads only the sources whose bits are set, and pushes the values into the stats
 * header, the included draw card and the loading and error views. Observer slots 0 to 4 in
 * onFieldChange match the registration indexes used in executeBindings. The two included bindings
 * are invalidated, checked and run together with this one, so the whole screen settles in one
 * pass.
 */
package com.sollevel.feature_draw_details.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sollevel.feature_draw_details.BindingFlags;
import com.sollevel.feature_draw_details.DrawStatsHeaderBinding;
import com.sollevel.feature_draw_details.DrawViewModel;
import com.sollevel.feature_draw_details.ViewIds;
import app.ui.ext.UiStateViewsKt;

/**
 * Dirty bits: 0x1 stats header, 0x2 ui state, 0x4 winners, 0x8 live draw, 0x10 distributed, 0x20
 * view model, 0x40 full rebind.
 */
public class DrawDetailsBindingImpl extends DrawDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // There are twelve binding slots: slot 1, the card, includes the draw-card layout whose
        // binding lands at index 7, and slot 3, the stats container, includes the stats-header
        // layout at index 8.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(1, new String[] {"layout_draw_card"}, new int[] {7}, new int[] {app.core.ui.R.layout.layout_draw_card});
        includes.setIncludes(3, new String[] {"layout_draw_stats_header"}, new int[] {8}, new int[] {DrawStatsHeaderBinding.layout_draw_stats_header});
        viewsWithIds = new SparseIntArray();
        // Views matched by id take indexes 6, 9, 10 and 11; indexes 0, 2, 3, 4 and 5 are views
        // that mapBindings locates without an id entry.
        viewsWithIds.put(ViewIds.header, 6);
        viewsWithIds.put(ViewIds.app_bar, 9);
        viewsWithIds.put(ViewIds.toolbar_layout, 10);
        viewsWithIds.put(ViewIds.rvPrizes, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final app.ui.databinding.draw.ViewDrawBinding drawCardBinding;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView headerErrorText;
    @NonNull
    private final android.widget.LinearLayout statsContainer;
    @NonNull
    private final android.widget.ProgressBar progressBar;

    public DrawDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private DrawDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots, one for each observable that onFieldChange can report: stats
        // header 0, ui state 1, winners 2, live draw 3 and distributed 4.
        super(bindingComponent, root, 5
                , (com.google.android.material.appbar.AppBarLayout) bindings[9]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (com.sollevel.feature_draw_details.binding.DrawStatsBinding) bindings[8]
                , (android.view.View) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
        this.cardView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.drawCardBinding = (app.ui.databinding.draw.ViewDrawBinding) bindings[7];
        // Attaches the draw-card binding as a child, so it is invalidated, checked and executed
        // along with this binding.
        setContainedBinding(this.drawCardBinding);
        this.headerErrorText = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.headerErrorText.setTag(null);
        this.statsContainer = (android.widget.LinearLayout) bindings[3];
        this.statsContainer.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit alone, and
        // every read mask in executeBindings includes that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only 0x40 is set, yet it passes all four read masks, so every source is re-read;
                // the children are invalidated separately because they keep their own flags.
                mDirtyFlags = 0x40L;
        }
        drawCardBinding.invalidateAll();
        statsHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, since executeBindings
        // runs those bindings too.
        if (drawCardBinding.hasPendingBindings()) {
            return true;
        }
        if (statsHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model id is accepted; any other id returns false so the caller can tell it
        // was not handled.
        if (BindingFlags.viewModel == variableId) {
            setViewModel((com.sollevel.feature_draw_details.DrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DrawViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is in all four read masks, so a new model, or null, makes the next pass
            // re-read and re-register every source.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingFlags.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children need the same owner, because LiveData registered through a binding is
        // observed against that binding's lifecycle owner.
        drawCardBinding.setLifecycleOwner(lifecycleOwner);
        statsHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatsHeader((com.sollevel.feature_draw_details.binding.DrawStatsBinding) object, fieldId);
            case 1 :
                return onChangeUiState((androidx.databinding.ObservableField<com.sollevel.core.model.Result>) object, fieldId);
            case 2 :
                return onChangeWinners((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeLiveDraw((androidx.lifecycle.MediatorLiveData<com.sollevel.model.Draw>) object, fieldId);
            case 4 :
                return onChangeDistributed((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatsHeader(com.sollevel.feature_draw_details.binding.DrawStatsBinding StatsHeader, int fieldId) {
        // Only a change reported with the whole-object id marks the slot dirty; any other field id
        // returns false, and then no rebind is requested.
        if (fieldId == BindingFlags.all) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x7e read mask, so a stats-header change reads no
                    // source and only leads to the trailing executeBindingsOn(statsHeader).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiState(androidx.databinding.ObservableField<com.sollevel.core.model.Result> UiState, int fieldId) {
        if (fieldId == BindingFlags.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWinners(androidx.databinding.ObservableInt Winners, int fieldId) {
        if (fieldId == BindingFlags.all) {
            synchronized(this) {
                    // Example: a new winners count sets 0x4, which passes only the 0x64 mask, so
                    // the next pass re-reads the count and calls setDrawCount alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDraw(androidx.lifecycle.MediatorLiveData<com.sollevel.model.Draw> LiveDraw, int fieldId) {
        if (fieldId == BindingFlags.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistributed(androidx.databinding.ObservableFloat Distributed, int fieldId) {
        if (fieldId == BindingFlags.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change that arrives mid-pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.sollevel.core.model.Result> drawListGet = null;
        androidx.lifecycle.LiveData valueLiveDraw = null;
        androidx.databinding.ObservableFloat winRateGet = null;
        androidx.databinding.ObservableInt drawCountGet = null;
        com.sollevel.feature_draw_details.DrawViewModel viewModel = mViewModel;
        com.sollevel.core.model.Result valueDrawList = null;
        com.sollevel.model.Draw valueDraw = null;

        int valueDrawCount = 0;
        int valueDrawColumns = 0;
        float valueWinRate = 0.0f;

        // 0x7e covers every bit except the stats header's 0x1, so with only 0x1 set no source is
        // read.
        if ((dirtyFlags & 0x7eL) != 0) {

            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.DrawList
                        drawListGet = viewModel.getUiState();
                    }
                // The registration is updated even when the field is null, which moves the slot-1
                // observer to the current model's field or drops it when there is none.
                updateRegistration(1, drawListGet);

                    if (drawListGet != null) {
                        // read viewModel.DrawList.get()
                        valueDrawList = drawListGet.get();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.DrawCount
                        drawCountGet = viewModel.getWinnersField();
                    }
                updateRegistration(2, drawCountGet);

                    if (drawCountGet != null) {
                        // read viewModel.DrawCount.get()
                        valueDrawCount = drawCountGet.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.LiveDraw
                        valueLiveDraw = viewModel.getDrawData();
                    }
                // The draw is LiveData rather than an observable field, so it uses the LiveData
                // registration that depends on the lifecycle owner.
                updateLiveDataRegistration(3, valueLiveDraw);

                    if (valueLiveDraw != null) {
                        // read viewModel.LiveDraw.getValue()
                        valueDraw = (com.sollevel.model.Draw) valueLiveDraw.getValue();
                    }

                    // With no model or no draw yet, the column count stays 0, and that 0 is still
                    // passed to the stats header.
                    if (valueDraw != null) {
                        // read viewModel.LiveDraw.getValue().columns
                        valueDrawColumns = valueDraw.getColumns();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.WinRate
                        winRateGet = viewModel.getDistributedField();
                    }
                updateRegistration(4, winRateGet);

                    if (winRateGet != null) {
                        // read viewModel.WinRate.get()
                        valueWinRate = winRateGet.get();
                    }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The column count and the draw object come from the same LiveData read, so both are
            // pushed under one mask; a null draw is handed to the card as it is.
            this.statsHeader.setDraw(valueDrawColumns);
            this.drawCardBinding.setDraw(valueDraw);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.statsHeader.setWinRate(valueWinRate);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.statsHeader.setDrawCount(valueDrawCount);
        }
        // This runs on a ui-state change, a new model or a full rebind; valueDrawList stays null
        // when there is no model or no field.
        if ((dirtyFlags & 0x62L) != 0) {
            // The same list result drives both error texts and the spinner, so one change updates
            // all three.
            UiStateViewsKt.setUiStateForErrorText(this.headerErrorText, valueDrawList);
            UiStateViewsKt.setUiStateForLoading(this.progressBar, valueDrawList);
            UiStateViewsKt.setUiStateForErrorText(this.errorText, valueDrawList);
        }
        // The children run last so that the values just set on them are applied in this same pass.
        executeBindingsOn(drawCardBinding);
        executeBindingsOn(statsHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
