/*
 * Serves as a Kotlin zero-argument function used as a lazy initializer: each invoke asks Koin for
 * the LotteryListViewModel tied to the stored LifecycleOwner, with the stored qualifier and
 * parameter supplier.
 */
package com.sollevel.feature_lottery_list;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelProvider extends Lambda implements kotlin.jvm.functions.Function0 {

    final LifecycleOwner owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final kotlin.jvm.functions.Function0 parameters;

    public ViewModelProvider(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        LifecycleOwner owner = this.owner;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        kotlin.jvm.functions.Function0 parameters = this.parameters;
        // The lookup goes through Koin's lifecycle-owner extension, keyed by the
        // LotteryListViewModel Kotlin class; a null qualifier selects the unqualified definition.
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(LotteryListViewModel.class), qualifier, parameters);
    }
}
