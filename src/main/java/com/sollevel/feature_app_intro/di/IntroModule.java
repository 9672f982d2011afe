package com.sollevel.feature_app_intro.di;

/**
 * Holds one module instance, built once in the static initializer from ModuleConfig.
 */
public final class IntroModule {

  private static final m.a.c.i.a module = m.a.d.a.b(false, false,
          ModuleConfig.INSTANCE, 3, null);

  public static final m.a.c.i.a getModule() {
    return module;
  }
}
