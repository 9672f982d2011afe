/*
 * Creates or fetches the AddTicketViewModel for the given lifecycle owner through Koin, with an
 * optional qualifier and a parameter supplier. AddTicketBottomSheet wraps it in a Kotlin lazy, so
 * invoke runs only on the first view model read.
 */
package com.sollevel.feature_add_ticket;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelLazyProvider extends Lambda implements Function0 {
    final Function0 parameters;
    final LifecycleOwner owner;
    final org.koin.core.qualifier.Qualifier qualifier;

    public ViewModelLazyProvider(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        // The requested class is always AddTicketViewModel, whatever the owner is, and the
        // parameter supplier is passed to Koin unchanged.
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(AddTicketViewModel.class), this.qualifier, this.parameters);
    }
}
