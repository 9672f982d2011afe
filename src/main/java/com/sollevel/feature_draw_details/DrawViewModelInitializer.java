/*
 * Supplies the DrawViewModel when invoked: Koin's LifecycleOwner extension looks up or creates the
 * view model for the owner, using the optional qualifier and the parameters function. The fragment
 * passes it to a lazy delegate, so the lookup runs on first access.
 */
package com.sollevel.feature_draw_details;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class DrawViewModelInitializer extends Lambda implements Function0 {
    final LifecycleOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;

    public DrawViewModelInitializer(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

  @Override
  public final ViewModel invoke() {
    return LifecycleOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(DrawViewModel.class), this.qualifier, this.parameters);
  }
}
