/*
 * Exposes this feature's dependency module, built once when the class loads from
 * DrawDetailsModuleConfig, with eager creation and override both off.
 */
package com.sollevel.feature_draw_details.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class DrawDetailsModule {

    private static final Module module = ModuleKt.module(false, false, DrawDetailsModuleConfig.INSTANCE);

    public static final Module getModule() {
        return module;
    }
}
