/*
 * Abstract base for the draw card binding: it holds the draw and view-model variables and final
 * references to the card's button, barrier, frame, logo and six text views. DrawItemBinding looks
 * these views up and hands them to the protected constructor, and it implements both setters.
 */
package com.sollevel.feature_lottery_list.k;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.sollevel.feature_lottery_list.LotteryListViewModel;
import com.sollevel.model.Draw;

public abstract class DrawItemBindingBase extends ViewDataBinding {

	// variables
	@Nullable
	protected Draw draw;
	/**
	 * Read only by DrawItemBinding's onItemClick at click time, so replacing it needs no view
	 * refresh.
	 */
	@Bindable
	protected LotteryListViewModel viewModel;

	// views
	@NonNull
	public final MaterialButton button;
	@NonNull
	public final Barrier barrier;
	@NonNull
	public final FrameLayout drawFrame;
	@NonNull
	public final ImageView logo;
	@NonNull
	public final MaterialTextView fullDateText;
	@NonNull
	public final MaterialTextView labelText;
	@NonNull
	public final MaterialTextView nextDrawLabel;
	@NonNull
	public final MaterialTextView columnsLabel;
	@NonNull
	public final MaterialTextView nextDrawDateText;
	@NonNull
	public final MaterialTextView columnsText;

	/**
	 * DrawItemBinding stores the draw, marks it dirty and requests a rebind, so the views update
	 * later in executeBindings rather than inside this call.
	 */
	public abstract void setDraw(@Nullable Draw open_last_draw);

	/**
	 * A null view model is allowed; clicks then do nothing in DrawItemBinding.
	 */
	public abstract void setViewModel(@Nullable LotteryListViewModel power_spin);

	/**
	 * This constructor is here for binding classes only.
	 */
	protected DrawItemBindingBase(Object bindingComponent, View root, int localBindingsCount, MaterialButton button, Barrier barrier, FrameLayout drawFrame, ImageView logo, MaterialTextView fullDateText, MaterialTextView labelText, MaterialTextView nextDrawLabel, MaterialTextView columnsLabel, MaterialTextView nextDrawDateText, MaterialTextView columnsText) {

		// DrawItemBinding passes 0 here because it observes no fields.
		super(bindingComponent, root, localBindingsCount);

		this.button = button;
		this.barrier = barrier;
		this.drawFrame = drawFrame;
		this.logo = logo;
		this.fullDateText = fullDateText;
		this.labelText = labelText;
		this.nextDrawLabel = nextDrawLabel;
		this.columnsLabel = columnsLabel;
		this.nextDrawDateText = nextDrawDateText;
		this.columnsText = columnsText;
	}
}
