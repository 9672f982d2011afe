/*
 * Abstract data binding for the lottery list screen: it keeps the view-model layout variable and
 * fixed references to a guideline, a logo image and the lottery RecyclerView. The concrete
 * LotteryListBinding finds those views, passes them to the protected constructor and implements
 * setViewModel.
 */
package com.sollevel.feature_lottery_list.k;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevel.feature_lottery_list.LotteryListViewModel;

public abstract class BaseLotteryListBinding extends ViewDataBinding {

	// variables
	@Bindable
	protected LotteryListViewModel viewModel;

	// views
	@NonNull
	public final Guideline guideline;
	@NonNull
	public final ImageView logo;
	@NonNull
	public final RecyclerView lotteryList;

	public abstract void setViewModel(@Nullable LotteryListViewModel power_spin);

	/**
	 * This constructor is here for binding classes only.
	 */
	protected BaseLotteryListBinding(Object bindingComponent, View root, int localBindingsCount, Guideline guideline, ImageView logo, RecyclerView lotteryList) {

		// localBindingsCount is how many observable fields the subclass tracks; LotteryListBinding
		// passes 2.
		super(bindingComponent, root, localBindingsCount);

		this.guideline = guideline;
		this.logo = logo;
		this.lotteryList = lotteryList;
	}
}
