/*
 * Creates a LotteryViewModel through Koin's getViewModel for a lifecycle owner, with an optional
 * qualifier and a deferred parameters function; LotteryFragment wraps it in a lazy, so the lookup
 * runs only on first use.
 */
package com.sollevel.feature_lottery_details;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    final LifecycleOwner owner;

    final org.koin.core.qualifier.Qualifier qualifier;

    final kotlin.jvm.functions.Function0 parameters;

    public ViewModelSupplier(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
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
        // The parameters function is passed along uncalled, so the lottery lookup it holds runs
        // inside Koin; the null qualifier that LotteryFragment passes selects the unqualified
        // definition.
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(LotteryViewModel.class), qualifier, parameters);
    }

}
