package com.sollevel.activity.di;

import com.sollevel.activity.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import m.a.c.e.b;
import m.a.c.e.c;
import m.a.c.e.d_2;

/**
 * Module body registering MainViewModel as a factory definition, so each lookup builds a new
 * instance.
 */
final class ModuleConfigurer extends Lambda implements Function1 {
    public static final ModuleConfigurer INSTANCE = new ModuleConfigurer();

    ModuleConfigurer() {
        super(1);
    }

    public final void invoke(m.a.c.i.a receiver) {
        ViewModelDefinition definition = ViewModelDefinition.INSTANCE;
        c scope = c.a;
        d_2 factory = d_2.Factory;
        // Keyed only by the MainViewModel class, without qualifier or scope.
        b beanDefinition = new b<>(null, null, Reflection.getOrCreateKotlinClass(MainViewModel.class));
        beanDefinition.n(definition);
        beanDefinition.o(factory);
        receiver.a(beanDefinition, new m.a.c.e.e_2(false, false, 1, null));
        // Called after the definition is added to the module and fully set up.
        m.a.b.a.c.a.a(beanDefinition);
    }

    @Override
    public Object invoke(Object o) {
        invoke((m.a.c.i.a) o);
        return Unit.INSTANCE;
    }
}
