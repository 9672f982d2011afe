/*
 * Resolves MenuViewModel through Koin's lifecycle-owner extension when invoked, as a no-argument
 * function that the fragment wraps in a lazy holder. The owner, qualifier and parameter function
 * are captured at construction and passed unchanged to each lookup.
 */
package com.sollevel.feature_app_menu;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MenuViewModelProvider extends Lambda implements Function0 {

    @Override
    public final ViewModel invoke() {
        LifecycleOwner owner = this.owner;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;

        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(MenuViewModel.class), qualifier,
                parameters);
    } // invoke

    final LifecycleOwner owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    public MenuViewModelProvider(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0 and its argument-free invoke.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    } // c'tor
}
