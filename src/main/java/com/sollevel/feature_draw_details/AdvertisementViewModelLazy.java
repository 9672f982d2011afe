/*
 * Supplies the AdvertisementViewModel for a lifecycle owner through Koin. It is wrapped in
 * kotlin.LazyKt.lazy, so the lookup waits until first access.
 */
package com.sollevel.feature_draw_details;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Reflection;

public final class AdvertisementViewModelLazy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	@Override
	public final ViewModel invoke() {
		LifecycleOwner lifecycleOwner = this.owner;
		org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
		kotlin.jvm.functions.Function0 parameters = this.parameters;
		// Koin's getViewModel creates or reuses the view model scoped to the owner. A null
		// qualifier and null parameters select the default definition with no arguments.
		return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(lifecycleOwner, Reflection.getOrCreateKotlinClass(AdvertisementViewModel.class), qualifier, parameters);
	}

	public AdvertisementViewModelLazy(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
		super(0);
		this.owner = owner;
		this.qualifier = qualifier;
		this.parameters = parameters;
	}

	final LifecycleOwner owner;

	final org.koin.core.qualifier.Qualifier qualifier;

	final kotlin.jvm.functions.Function0 parameters;
}
