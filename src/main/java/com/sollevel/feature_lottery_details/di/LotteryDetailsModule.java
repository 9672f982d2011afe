/*
 * Holds the feature's Koin module, built once at class load with ModuleDefinition filling in its
 * definitions.
 */
package com.sollevel.feature_lottery_details.di;

import org.koin.core.module.Module;

@SuppressWarnings("unused")
public final class LotteryDetailsModule {
    private static final Module module = org.koin.dsl.ModuleKt.module$default(false, false, ModuleDefinition.INSTANCE, 3, null);

    public static final Module getModule() {
        return module;
    }
}
