/*
 * Koin factory function that builds a LotteryViewModel from a caller-supplied Lottery and three
 * dependencies resolved from the current scope. ModuleDefinition registers INSTANCE as a factory
 * marked as a view model. The GetLastDrawUseCase it needs comes from DrawStoreFactory in that same
 * module.
 */
package com.sollevel.feature_lottery_details.di;

import com.sollevel.feature_lottery_details.LotteryViewModel;
import com.sollevel.feature_lottery_details.domain.GetLastDrawUseCase;
import com.sollevel.model.Lottery;

import app.core.AppDispatchers;
import app.binding.StringResources;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class DetailsViewModelFactory extends Lambda<LotteryViewModel>
        implements Function2<Scope, DefinitionParameters, LotteryViewModel> {
    public static final DetailsViewModelFactory INSTANCE = new DetailsViewModelFactory();

    DetailsViewModelFactory() {
        super(2);
    }

    @Override
    public final LotteryViewModel invoke(Scope scope, DefinitionParameters params) {
        // The Lottery is not in the graph, so whoever requests the view model must pass it as the
        // first definition parameter; nothing else is read from the parameters.
        Lottery lottery = params.component1();

        return new LotteryViewModel(lottery,
                scope.get(Reflection.getOrCreateKotlinClass(GetLastDrawUseCase.class), null, null),
                scope.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null),
                scope.get(Reflection.getOrCreateKotlinClass(StringResources.class), null, null));
    }
}
