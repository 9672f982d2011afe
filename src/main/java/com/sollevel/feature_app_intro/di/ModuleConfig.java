/*
 * A one-argument Koin lambda that, given a Module, declares two factory view-model definitions.
 * IntroViewModel is built by PresenterDefinition and SplashViewModel by ViewModelDefinition.
 * IntroModule passes INSTANCE to the module builder, which calls invoke, and invoke casts its
 * argument and delegates to defineModule.
 */
package com.sollevel.feature_app_intro.di;

import com.sollevel.feature_app_intro.IntroViewModel;
import com.sollevel.feature_app_intro.SplashViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

final class ModuleConfig extends Lambda implements Function1 {

  public static final ModuleConfig INSTANCE = new ModuleConfig();

  ModuleConfig() {
    // Arity 1 matches the single Module argument of invoke.
    super(1);
  }

  public final void defineModule(org.koin.core.module.Module $receiver) {
    BeanDefinition bean$iv = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(IntroViewModel.class));
    PresenterDefinition definition$iv = PresenterDefinition.INSTANCE;
    Definitions kind$iv = Definitions.INSTANCE;
    Kind factoryKind$iv = Kind.Factory;
    bean$iv.setDefinition(definition$iv);
    // Kind.Factory means a new instance is built for each request rather than one being shared.
    bean$iv.setKind(factoryKind$iv);
    $receiver.declareDefinition(bean$iv, new Options(false, false));
    // Marks the declared definition as a view model for Koin's androidx view-model support.
    org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(bean$iv);
    bean$iv = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SplashViewModel.class));
    ViewModelDefinition definition2$iv = ViewModelDefinition.INSTANCE;
    kind$iv = Definitions.INSTANCE;
    factoryKind$iv = Kind.Factory;
    bean$iv.setDefinition(definition2$iv);
    bean$iv.setKind(factoryKind$iv);
    $receiver.declareDefinition(bean$iv, new Options(false, false));
    org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(bean$iv);
  }

  @Override
  public Object invoke(Object o) {
    defineModule((org.koin.core.module.Module) o);
    // Returns Unit because the Kotlin function type must return a value.
    return Unit.INSTANCE;
  }
}
