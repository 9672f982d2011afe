/*
 * Builds a MenuViewModel for Koin. invoke resolves AppPreferences, AnalyticsTracker and
 * StringResources from the given scope, each with no qualifier and no parameters, and passes them
 * to the constructor in that order. The definition parameters are checked for null but not
 * otherwise read.
 */
package com.sollevel.feature_app_menu.di;

import com.sollevel.feature_app_menu.MenuViewModel;

import app.analytics.AnalyticsTracker;
import app.binding.StringResources;
import app.settings.AppPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class PresenterFactory extends Lambda<MenuViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, MenuViewModel> {
    public static final PresenterFactory INSTANCE = new PresenterFactory();

    PresenterFactory() {
        super(2);
    }

    @Override
    public final MenuViewModel invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        // Both arguments must be non-null; checkNotNullParameter throws before any lookup happens.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new MenuViewModel((AppPreferences) $receiver.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (AnalyticsTracker) $receiver.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (StringResources) $receiver.get(Reflection.getOrCreateKotlinClass(StringResources.class), null, null));
    }
}
