/*
 * Binds one draw to a card layout: setDraw and setViewModel store a variable, set a dirty bit and
 * request a rebind, and executeBindings later takes the bits under the lock and pushes the draw's
 * dates, column count, colours, icon and background into the views. Bit 1 marks the draw, bit 2
 * the view model and bit 4 a full refresh, which also attaches the click listeners. Clicks on the
 * card and the button come back through onItemClick, which reads the current draw and view model
 * at click time.
 */
package com.sollevel.feature_lottery_list.k;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.sollevel.common.view.DynamicDrawView;
import com.sollevel.feature_lottery_list.LotteryListBindingIds;
import com.sollevel.feature_lottery_list.LotteryListViewModel;
import com.sollevel.feature_lottery_list.ViewIds;
import com.sollevel.feature_lottery_list.listeners.ItemClickListener;
import com.sollevel.model.Draw;
import com.sollevel.model.Lottery;

import app.ui.ext.LotteryViewsKt;
import app.ui.ext.TextFormatKt;

// data binding for a draw item layout
public class DrawItemBinding
		extends DrawItemBindingBase
		implements ItemClickListener.ItemClickCallback {

	// ---- Data Bindings ----
	private static final IncludedLayouts sIncludes = null;
	/**
	 * Views found by id rather than by binding tag, mapped to their bindings-array slots: the
	 * barrier to slot 10 and the view with id drawView to slot 11.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(ViewIds.barrier, 10);
		sViewsWithIds.put(ViewIds.drawView, 11);
	}

	// ---- Data Binding Objects ----
	// binding callbacks
	@NonNull
	private final View.OnClickListener buttonClickListener;

	// binding callbacks
	@NonNull
	private final View.OnClickListener lotteryClickListener;

	// views
	@NonNull
	private final MaterialCardView cardView;
	@NonNull
	private final DynamicDrawView drawView;

	// data binding's dirty flags
	private long mDirtyFlags = -1L;

	// dispatches clicks from the card (1) and the button (2)
	@Override
	public final void onItemClick(int localFieldId, View view) {

		// Id 1 comes from lotteryClickListener on the card and id 2 from buttonClickListener; any
		// other id does nothing.
		switch (localFieldId) {

			case 1:
				Lottery lottery = null;
				Draw draw = this.draw;
				LotteryListViewModel powerSpin = this.viewModel;
				boolean b = (powerSpin != null ? true : false);

				boolean b1 = (draw != null ? true : false);

				if (b1) {
					lottery = draw.getLottery();
				}
				// Opening a lottery needs both a view model and a draw; if either is missing, the
				// click is dropped.
				if (b && b1) {
					powerSpin.openLottery(lottery);
				}
				return;

			case 2:
				Draw draw1 = this.draw;
				LotteryListViewModel powerSpin1 = this.viewModel;
				boolean b2 = (powerSpin1 != null ? true : false);

				// Only the view model is checked here, so openLastDraw can receive a null draw.
				if (b2) {
					powerSpin1.openLastDraw(draw1);
				}
		}
	}

	// data binding executed on every change
	@Override
	protected void executeBindings() {

		long dirtyFlags = 0L;
		// Reading and clearing the flags in one locked step means a setter that runs during this
		// pass sets fresh bits for the next pass instead of losing them.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		String date = null;
		Draw draw = this.draw;
		String drawDate = null;
		Lottery lottery = null;
		int valueInt = 0;

		// Mask 5 is the draw bit plus the full-refresh bit. With a null draw, the dates and
		// lottery stay null and the column count stays 0, and those values are still pushed to the
		// views below.
		if ((dirtyFlags & 5) != 0L) {

			if (draw != null) {
				drawDate = draw.getNextDrawDate();
			}
			if (draw != null) {

				valueInt = draw.getColumns();
				lottery = draw.getLottery();
				date = draw.getFullDate();
			}
		}
		// Only the full-refresh bit reaches this branch, and invalidateAll sets it from the
		// constructor.
		if ((dirtyFlags & 4) != 0L) {

			this.button.setOnClickListener(this.buttonClickListener);
			this.cardView.setOnClickListener(this.lotteryClickListener);
		}
		if ((dirtyFlags & 5) != 0L) {

			LotteryViewsKt.setColorsFromLottery(this.button, lottery);
			LotteryViewsKt.setLotteryIcon(this.logo, lottery);
			LotteryViewsKt.setBackgroundFromLottery(this.cardView, lottery);
			this.drawView.setDraw(draw);
			TextViewBindingAdapter.setText(this.fullDateText, date);
			LotteryViewsKt.setColorsFromLottery(this.fullDateText, lottery);
			LotteryViewsKt.setColorsFromLottery(this.labelText, lottery);
			LotteryViewsKt.setColorsFromLottery(this.nextDrawLabel, lottery);
			LotteryViewsKt.setColorsFromLottery(this.columnsLabel, lottery);
			TextViewBindingAdapter.setText(this.nextDrawDateText, drawDate);
			LotteryViewsKt.setColorsFromLottery(this.nextDrawDateText, lottery);
			TextFormatKt.formatNumber(this.columnsText, valueInt);
			LotteryViewsKt.setColorsFromLottery(this.columnsText, lottery);
		}
	}

	// marks all bindings dirty
	@Override
	public void invalidateAll() {

		synchronized (this) {
			// Sets only bit 4, yet executeBindings still refreshes every draw view because both of
			// its masks include 4.
			this.mDirtyFlags = 4L;
		}
		requestRebind();
	}

	// updates on observable field changes
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

		// No observable fields are registered, since the superclass is given 0 local bindings.
		return false;
	}

	// sets a layout variable by its id
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {

		// Returns true only for this layout's two variable ids. A value of the wrong type fails
		// the cast with a ClassCastException.
		boolean b = true;
		if (LotteryListBindingIds.idLottery != variableId) {

			if (LotteryListBindingIds.idPowerSpin != variableId) {
				b = false;
			} else {
				setViewModel((LotteryListViewModel) variable);
			}
		} else {

			setDraw((Draw) variable);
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

	// updates on draw field, after the view has been bound to a binding
	@Override
	public void setDraw(@Nullable Draw draw) {

		this.draw = draw;
		synchronized (this) {
			// Bit 1 alone is enough for executeBindings to refresh every draw-dependent view,
			// because mask 5 includes it.
			this.mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(LotteryListBindingIds.idLottery);
		super.requestRebind();
	}

	// updates on viewModel field, after the view has been bound to a binding
	@Override
	public void setViewModel(@Nullable LotteryListViewModel powerSpin) {

		this.viewModel = powerSpin;
		synchronized (this) {
			// Bit 2 is outside both masks in executeBindings, so a new view model changes no
			// views; the click handlers read it when they next run.
			this.mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(LotteryListBindingIds.idPowerSpin);
		super.requestRebind();
	}

	public DrawItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the constructor reads tagged views from slots 0 to 9 and the two id-based
        // views from 10 and 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}

	private DrawItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (MaterialButton) bindings[7], (Barrier) bindings[10], (FrameLayout) bindings[11], (ImageView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[8], (MaterialTextView) bindings[4], (MaterialTextView) bindings[9], (MaterialTextView) bindings[5]);

		// init variables
		this.button.setTag(null);
		this.logo.setTag(null);
		this.cardView = (MaterialCardView) bindings[0];
		this.cardView.setTag(null);
		this.drawView = (DynamicDrawView) bindings[6];
		this.drawView.setTag(null);
		this.fullDateText.setTag(null);
		this.labelText.setTag(null);
		this.nextDrawLabel.setTag(null);
		this.columnsLabel.setTag(null);
		this.nextDrawDateText.setTag(null);
		this.columnsText.setTag(null);

		// mark the binding, init callbacks and setup root view
		setRootTag(root);
		// The ids 1 and 2 given here are the values onItemClick switches on.
		this.lotteryClickListener = new ItemClickListener(this, 1);
		this.buttonClickListener = new ItemClickListener(this, 2);

		// init observables
		invalidateAll();
	}

}
