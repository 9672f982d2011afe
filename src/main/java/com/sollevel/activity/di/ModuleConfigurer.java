/*
 * Supplies the body of the app's Koin module: each invocation declares one definition,
 * MainViewModel, built by ViewModelDefinition. The typed invoke does the work. The Object overload
 * lets Koin call it as a Function1, casting the argument and returning Unit. AppModule passes the
 * shared INSTANCE to the module builder.
 */
package com.sollevel.activity.di;

import com.sollevel.activity.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;

final class ModuleConfigurer extends Lambda implements Function1 {
    public static final ModuleConfigurer INSTANCE = new ModuleConfigurer();

    ModuleConfigurer() {
        super(1);
    }

    public final void invoke(org.koin.core.module.Module receiver) {
        ViewModelDefinition definition = ViewModelDefinition.INSTANCE;
        Definitions scope = Definitions.INSTANCE;
        Kind factory = Kind.Factory;
        // The definition is keyed by MainViewModel's Kotlin class, with its first two arguments
        // null. Factory kind makes Koin create a new instance on each resolution.
        BeanDefinition beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(MainViewModel.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(factory);
        receiver.declareDefinition(beanDefinition, new org.koin.core.definition.Options(false, false, 1, null));
        // Marks the definition that was just declared as a view model, so Koin's Android view
        // model lookup can resolve it.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);
    }

    @Override
    public Object invoke(Object o) {
        invoke((org.koin.core.module.Module) o);
        return Unit.INSTANCE;
    }
}
