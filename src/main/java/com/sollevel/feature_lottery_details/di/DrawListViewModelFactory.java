/*
 * Koin factory function that builds a DrawListViewModel for one Lottery, pulling the draw use
 * case, dispatchers, analytics tracker and string resources from the scope on every call.
 * ModuleDefinition registers INSTANCE as a view-model factory. GetDrawsUseCase is supplied by
 * ListStoreFactory in the same module, while the other three are not declared there and must come
 * from another loaded module.
 */
package com.sollevel.feature_lottery_details.di;

import com.sollevel.feature_lottery_details.domain.GetDrawsUseCase;
import com.sollevel.feature_lottery_details.draw_list.DrawListViewModel;
import com.sollevel.model.Lottery;

import app.analytics.AnalyticsTracker;
import app.core.AppDispatchers;
import app.binding.StringResources;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class DrawListViewModelFactory extends Lambda<DrawListViewModel>
        implements Function2<Scope, DefinitionParameters, DrawListViewModel> {
    public static final DrawListViewModelFactory INSTANCE = new DrawListViewModelFactory();

    DrawListViewModelFactory() {
        super(2);
    }

    @Override
    public final DrawListViewModel invoke(Scope scope, DefinitionParameters params) {
        // The first definition parameter must be the Lottery, passed by the caller when it
        // requests the view model.
        Lottery lottery = params.component1();
        return new DrawListViewModel(lottery,
                scope.get(Reflection.getOrCreateKotlinClass(GetDrawsUseCase.class), null, null),
                scope.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null),
                scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null),
                scope.get(Reflection.getOrCreateKotlinClass(StringResources.class), null, null));
    }
}
