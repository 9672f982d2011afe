/*
 * Exposes the app menu's Koin declarations through getModule; because the module is a static
 * field, it is built when the class is first used.
 */
package com.sollevel.feature_app_menu.di;

/**
 * Holds the Koin module that provides the app menu view model.
 */
public final class AppMenuModule {

    /**
     * Built once from ModuleConfig, which registers the menu view model as a factory.
     */
    private static final org.koin.core.module.Module appMenuModule =
            org.koin.dsl.ModuleKt.module$default(false,
                       false,
                       ModuleConfig.INSTANCE,
                       3,
                       null);

    /**
     * Always returns the same module instance.
     */
    public static final org.koin.core.module.Module getModule() {
        return appMenuModule;
    }
}
