/*
 * Holds one Koin module, built once when the class loads, whose declarations come from
 * ModuleConfigurer.INSTANCE.
 */
package com.sollevel.activity.di;

public final class AppModule {
    private static final org.koin.core.module.Module appModule = org.koin.dsl.ModuleKt.module$default(false, false, ModuleConfigurer.INSTANCE, 3, null);

    public static final org.koin.core.module.Module getAppModule() {
        return appModule;
    }
}
