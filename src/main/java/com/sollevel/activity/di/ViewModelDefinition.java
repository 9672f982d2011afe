/*
 * Creates a MainViewModel by resolving AppPreferences and AppRemoteConfig from the given Koin
 * scope, with no qualifier and no parameters; the DefinitionParameters argument is ignored.
 * ModuleConfigurer installs INSTANCE as a factory body, so this runs on every MainViewModel
 * resolution.
 */
package com.sollevel.activity.di;

import com.sollevel.activity.MainViewModel;

import app.config.AppRemoteConfig;
import app.settings.AppPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ViewModelDefinition extends Lambda<MainViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, MainViewModel> {
    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

    ViewModelDefinition() {
        super(2);
    }

    @Override
    public final MainViewModel invoke(org.koin.core.scope.Scope factory, org.koin.core.parameter.DefinitionParameters parameters) {
        return new MainViewModel((AppPreferences) factory.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (AppRemoteConfig) factory.get(Reflection.getOrCreateKotlinClass(AppRemoteConfig.class), null, null));
    }
}
