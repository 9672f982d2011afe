package com.sollevel.feature_app_intro.di;

import com.sollevel.feature_app_intro.IntroViewModel;
import com.sollevel.feature_app_intro.SplashViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import m.a.c.e.b;
import m.a.c.e.c;
import m.a.c.e.d_2;
import m.a.c.e.e_2;

/**
 * Module body: registers IntroViewModel and SplashViewModel as factories, so each request builds a
 * new instance.
 */
final class ModuleConfig extends Lambda implements Function1 {

  public static final ModuleConfig INSTANCE = new ModuleConfig();

  ModuleConfig() {
    super(1);
  }

  public final void defineModule(m.a.c.i.a $receiver) {
    b bean$iv = new b(null, null, Reflection.getOrCreateKotlinClass(IntroViewModel.class));
    PresenterDefinition definition$iv = PresenterDefinition.INSTANCE;
    c kind$iv = c.a;
    d_2 factoryKind$iv = d_2.Factory;
    bean$iv.n(definition$iv);
    bean$iv.o(factoryKind$iv);
    // Each definition is added to the module before the follow-up call on the same bean.
    $receiver.a(bean$iv, new e_2(false, false));
    m.a.b.a.c.a.a(bean$iv);
    // The bean variable is reused here; the first bean is already registered, so only the
    // reference is replaced.
    bean$iv = new b(null, null, Reflection.getOrCreateKotlinClass(SplashViewModel.class));
    ViewModelDefinition definition2$iv = ViewModelDefinition.INSTANCE;
    kind$iv = c.a;
    factoryKind$iv = d_2.Factory;
    bean$iv.n(definition2$iv);
    bean$iv.o(factoryKind$iv);
    $receiver.a(bean$iv, new e_2(false, false));
    m.a.b.a.c.a.a(bean$iv);
  }

  @Override
  public Object invoke(Object o) {
    // The argument must be the module type, or the cast throws.
    defineModule((m.a.c.i.a) o);
    return Unit.INSTANCE;
  }
}
