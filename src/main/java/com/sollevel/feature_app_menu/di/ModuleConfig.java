/*
 * Registers MenuViewModel in a Koin module. invoke receives the Module, and configure declares a
 * definition whose instances come from PresenterFactory, then marks that definition as a view
 * model. The kind is Factory, so each lookup builds a new MenuViewModel instead of reusing one.
 */
package com.sollevel.feature_app_menu.di;

import com.sollevel.feature_app_menu.MenuViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

final class ModuleConfig extends Lambda implements Function1 {
    public static final ModuleConfig INSTANCE = new ModuleConfig();

    ModuleConfig() {
        super(1);
    }

    public final void configure(org.koin.core.module.Module receiver$0) {
        // A null module throws here, before anything is declared.
        Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
        PresenterFactory presenterFactory = PresenterFactory.INSTANCE;
        Definitions qualifier =  Definitions.INSTANCE;
        Kind kind = Kind.Factory;
        final BeanDefinition definition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(MenuViewModel.class));
        definition.setDefinition(presenterFactory);
        definition.setKind(kind);
        receiver$0.declareDefinition(definition, new Options(false, false, 1, null));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition);
    }

    @Override
    public Object invoke(Object receiver) {
        // The receiver must be a Koin Module or the cast throws. Unit is the lambda's result.
        configure((org.koin.core.module.Module) receiver);
        return Unit.INSTANCE;
    }
}
