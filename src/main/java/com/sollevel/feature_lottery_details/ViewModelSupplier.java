package com.sollevel.feature_lottery_details;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves LotteryViewModel for the given owner through the injection lookup, passing on the
 * qualifier (may be null) and the parameter supplier unchanged.
 */
public final class ViewModelSupplier extends Lambda implements j.z.c.a {
    final LifecycleOwner owner;

    final m.a.c.k.a qualifier;

    final j.z.c.a parameters;

    public ViewModelSupplier(LifecycleOwner owner, m.a.c.k.a qualifier, j.z.c.a parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel b() {
        LifecycleOwner owner = this.owner;
        m.a.c.k.a qualifier = this.qualifier;
        j.z.c.a parameters = this.parameters;
        return m.a.b.a.d.a.a.b(owner, Reflection.getOrCreateKotlinClass(LotteryViewModel.class), qualifier, parameters);
    }

}
