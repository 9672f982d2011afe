/*
 * Builds a DrawCarouselViewModel for the dependency container. The caller supplies the lottery as
 * the first definition parameter, and the other six constructor arguments are resolved by type
 * from the scope.
 */
package com.sollevel.feature_draw_details.di;

import com.sollevel.feature_draw_details.DrawCarouselViewModel;
import com.sollevel.feature_draw_details.usecase.DrawCountUseCase;
import com.sollevel.feature_draw_details.usecase.DrawUseCase;
import com.sollevel.model.Lottery;

import app.analytics.AnalyticsTracker;
import app.binding.StringResources;
import app.config.AppRemoteConfig;
import app.core.AppDispatchers;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class DrawDetailsFactory extends Lambda<DrawCarouselViewModel> implements Function2<Scope, DefinitionParameters, DrawCarouselViewModel> {
    /**
     * A single stateless instance that the module stores as the definition's builder.
     */
    public static final DrawDetailsFactory INSTANCE = new DrawDetailsFactory();

    DrawDetailsFactory() {
        // 2 is the arity, matching invoke's two parameters.
        super(2);
    }

    @Override
    public final DrawCarouselViewModel invoke(Scope $receiver, DefinitionParameters params) {
        // Precondition: the first parameter must be a Lottery, or this cast fails.
        Lottery extractedLottery = ((Lottery) params.component1());
        // Each lookup is by class alone, with no qualifier and no parameters passed on.
        return new DrawCarouselViewModel(extractedLottery, (DrawCountUseCase) $receiver.get(Reflection.getOrCreateKotlinClass(DrawCountUseCase.class), null, null), (DrawUseCase) $receiver.get(Reflection.getOrCreateKotlinClass(DrawUseCase.class), null, null), (AppRemoteConfig) $receiver.get(Reflection.getOrCreateKotlinClass(AppRemoteConfig.class), null, null), (AnalyticsTracker) $receiver.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (AppDispatchers) $receiver.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null), (StringResources) $receiver.get(Reflection.getOrCreateKotlinClass(StringResources.class), null, null));
    }
}
