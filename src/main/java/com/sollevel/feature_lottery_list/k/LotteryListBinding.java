/*
 * Binds the lottery list screen to its view model: it shows the formatted last-sync time, mirrors
 * the UI state's loading flag in the swipe-refresh spinner and turns a swipe into a refresh call.
 * Dirty bit 1 tracks the last-sync field, bit 2 the UI-state field, bit 4 the view model and bit 8
 * a full refresh. executeBindings registers observers on both fields, so a change to either
 * reaches onFieldChange, sets its bit and rebinds only the views that depend on it.
 */
package com.sollevel.feature_lottery_list.k;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.sollevel.core.model.Result;
import com.sollevel.feature_lottery_list.LotteryListBindingIds;
import com.sollevel.feature_lottery_list.LotteryListViewModel;
import com.sollevel.feature_lottery_list.StringRes;
import com.sollevel.feature_lottery_list.ViewIds;
import com.sollevel.feature_lottery_list.listeners.PositionRefreshListener;

public class LotteryListBinding
		extends BaseLotteryListBinding
		implements PositionRefreshListener.RefreshCallback {

	// ---- Data Bindings ----
	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Slots 3 to 5 are found by id; slots 0 to 2 are tagged views that this class reads
		// directly.
		sViewsWithIds.put(ViewIds.guideMiddle, 3);
		sViewsWithIds.put(ViewIds.ivLogo, 4);
		sViewsWithIds.put(ViewIds.rvLotteries, 5);
	}

	// ---- Data Binding Objects ----
	// binding callbacks
	@NonNull
	private final SwipeRefreshLayout.OnRefreshListener refreshListener;

	// views
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	private final MaterialTextView lastSyncText;
	@NonNull
	private final SwipeRefreshLayout swipeRefresh;

	// data binding's dirty flags
	private long mDirtyFlags = -1L;

	// called by the swipe-to-refresh callback
	@Override
	public final void onPositionRefresh(int callbackId) {

		// callbackId is ignored because this class creates only one refresh listener; with no view
		// model a swipe calls nothing.
		LotteryListViewModel powerSpin = this.viewModel;
		boolean b = (powerSpin != null ? true : false);
		if (b) {
			powerSpin.refresh();
		}
	}

	// data binding executed on every change
	@Override
	protected void executeBindings() {

		long dirtyFlags = 0L;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		LotteryListViewModel powerSpin = this.viewModel;
		String lastSyncStr = null;
		boolean isLoading = false;

		// 0xf covers all four bits. 0xd (last sync, view model, full refresh) selects the text
		// branch, and 0xe (UI state, view model, full refresh) selects the loading branch.
		if ((dirtyFlags & 0xf) != 0L) {

			if ((dirtyFlags & 0xd) != 0L) {

				ObservableField<String> lastSync = (powerSpin != null ? powerSpin.getLastSyncTime() : null);
				// Registering under slot 0 routes later changes of this field to case 0 of
				// onFieldChange.
				updateRegistration(0, lastSync);
				if (lastSync != null) {
					lastSyncStr = lastSync.get();
				}
				// The format is applied even when no value was read, so the string resource then
				// receives a null argument.
				lastSyncStr = this.lastSyncText.getResources().getString(StringRes.format_last_sync, lastSyncStr);
			}
			if ((dirtyFlags & 0xe) != 0L) {

				ObservableField<Result> loadingState = (powerSpin != null ? powerSpin.getUiState() : null);
				updateRegistration(1, loadingState);

				// A missing view model, field or result leaves isLoading false, which stops the
				// refresh spinner.
				Result result = null;
				if (loadingState != null) {

					result = loadingState.get();
				}
				if (result != null) {
					isLoading = result.isLoading();
				}
			}
		}

		if ((dirtyFlags & 0xd) != 0L) {

			TextViewBindingAdapter.setText(this.lastSyncText, lastSyncStr);
		}
		// Only a full invalidation attaches the listener; a new view model needs none, because
		// onPositionRefresh reads viewModel at swipe time.
		if ((dirtyFlags & 8) != 0L) {

			this.swipeRefresh.setOnRefreshListener(this.refreshListener);
		}
		if ((dirtyFlags & 0xe) != 0L) {

			this.swipeRefresh.setRefreshing(isLoading);
		}
	}

	// marks all bindings dirty
	@Override
	public void invalidateAll() {

		synchronized (this) {
			// Bit 8 alone still reaches every branch of executeBindings, since 0xd, 0xe and 8 all
			// contain it.
			this.mDirtyFlags = 8L;
		}
		requestRebind();
	}

	// updates on observable field changes
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

		// Slot numbers match the updateRegistration calls: 0 for last sync and 1 for UI state;
		// returning true asks the framework to rebind.
		switch (localFieldId) {

			case 0:

				return onChangeViewModelLastSync((ObservableField) object, fieldId);

			case 1:

				return onChangeViewModelLoading((ObservableField) object, fieldId);
		}
		return false;
	}

	// sets a layout variable by its id
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {

		boolean b = true;
		if (LotteryListBindingIds.idPowerSpin == variableId) {
			setViewModel((LotteryListViewModel) variable);
		} else {
			b = false;
		}
		return b;
	}

	// whether any dirty flag is set
	@Override
	public boolean hasPendingBindings() {

		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	// updates on lastSyncTime field, after the view has been bound to a binding
	@SuppressWarnings({"rawtypes", "unchecked", "unused", "RedundantCast"})
	private boolean onChangeViewModelLastSync(ObservableField<String> lastSyncTime, int fieldId) {

		// Only whole-value changes, signalled with idNone, mark the text dirty; other property ids
		// are ignored.
		if (fieldId != LotteryListBindingIds.idNone) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		return true;
	}

	// updates on loadingState field, after the view has been bound to a binding
	@SuppressWarnings({"rawtypes", "unchecked", "unused", "RedundantCast"})
	private boolean onChangeViewModelLoading(ObservableField<Result> loadingState, int fieldId) {

		if (fieldId != LotteryListBindingIds.idNone) {
			return false;
		}
		synchronized (this) {
			// Example: the UI state switches to a loading result, bit 2 is set, and the next pass
			// runs only the 0xe branch, which calls setRefreshing(true).
			this.mDirtyFlags |= 2L;
		}
		return true;
	}

	// updates on viewModel field, after the view has been bound to a binding
	@Override
	public void setViewModel(@Nullable LotteryListViewModel powerSpin) {

		this.viewModel = powerSpin;
		synchronized (this) {
			// Bit 4 matches both inner masks, so both fields are re-read and re-registered from
			// the new view model.
			this.mDirtyFlags |= 4L;
		}
		notifyPropertyChanged(LotteryListBindingIds.idPowerSpin);
		super.requestRebind();
	}

	public LotteryListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private LotteryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // 2 is the number of observable-field slots that executeBindings registers, 0 and 1.
        super(bindingComponent, root, 2, (Guideline) bindings[3], (ImageView) bindings[4], (RecyclerView) bindings[5]);

		// init variables
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.lastSyncText = (MaterialTextView) bindings[1];
		this.lastSyncText.setTag(null);
		this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
		this.swipeRefresh.setTag(null);

		// mark the binding, init callbacks and setup root view
		setRootTag(root);
        this.refreshListener = new PositionRefreshListener(this, 1);

		// init observables
		invalidateAll();
	}

}
