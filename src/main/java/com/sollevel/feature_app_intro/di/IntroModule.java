/*
 * Holds the Koin module for the intro feature, built once from ModuleConfig and returned by
 * getModule.
 */
package com.sollevel.feature_app_intro.di;

public final class IntroModule {

  private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module$default(false, false,
          ModuleConfig.INSTANCE, 3, null);

  public static final org.koin.core.module.Module getModule() {
    return module;
  }
}
