/*
 * Supplies the DrawCarouselViewModel for a lifecycle owner through Koin. kotlin.LazyKt.lazy runs
 * it on first access.
 */
package com.sollevel.feature_draw_details;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Reflection;

public final class DrawCarouselViewModelLazy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	@Override
	public final ViewModel invoke() {
		LifecycleOwner lifecycleOwner = this.owner;
		org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
		kotlin.jvm.functions.Function0 parameters = this.parameters;
		// In DrawCarouselFragment, the parameter supplier passes the lottery from the navigation
		// args, so each carousel view model is built for one lottery.
		return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(lifecycleOwner, Reflection.getOrCreateKotlinClass(DrawCarouselViewModel.class), qualifier, parameters);
	}

	public DrawCarouselViewModelLazy(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
		super(0);
		this.owner = owner;
		this.qualifier = qualifier;
		this.parameters = parameters;
	}

	final LifecycleOwner owner;

	final org.koin.core.qualifier.Qualifier qualifier;

	final kotlin.jvm.functions.Function0 parameters;
}
