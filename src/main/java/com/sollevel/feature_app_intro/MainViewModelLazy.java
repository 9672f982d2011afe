/*
 * Deferred resolver that fetches SplashViewModel from Koin for a given lifecycle owner.
 * MainFragment wraps it in LazyKt.lazy, so the lookup runs once, on first use. The stored
 * qualifier and parameters are passed through unchanged, and MainFragment supplies null for both.
 */
package com.sollevel.feature_app_intro;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MainViewModelLazy extends Lambda implements Function0 {
    final LifecycleOwner $this_viewModel;
    final org.koin.core.qualifier.Qualifier $qualifier;
    final Function0 $parameters;

    public MainViewModelLazy(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_viewModel = owner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @java.lang.Override
    public final ViewModel invoke() {
        LifecycleOwner owner = $this_viewModel;
        org.koin.core.qualifier.Qualifier qualifier = $qualifier;
        Function0 parameters = $parameters;
        // The view model is held by the owner's ViewModelStore, so repeated requests for the same
        // owner return the same instance while it lives.
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(SplashViewModel.class), qualifier, parameters);
    }
}
