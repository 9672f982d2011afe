/*
 * Builds a StatsViewModel on each request from the injection scope, combining a Lottery that the
 * caller passes as the first definition parameter with four collaborators resolved from the scope
 * by class.
 */
package app.core.results.di;

import app.analytics.AnalyticsTracker;
import app.binding.StringResources;
import app.core.AppDispatchers;
import app.stats.StatsViewModel;
import app.stats.domain.GetStatsUseCase;

import com.sollevel.model.Lottery;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class DrawViewModelDefinition extends Lambda<StatsViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, StatsViewModel> {

    public static final DrawViewModelDefinition INSTANCE = new DrawViewModelDefinition();

    /**
     * The arity of two matches the scope and parameters that invoke receives.
     */
    DrawViewModelDefinition() {
        super(2);
    }

    @Override
    public final StatsViewModel invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Takes the first supplied parameter and casts it, so a missing or non-Lottery value fails
        // here.
        Lottery lottery = (Lottery) parameters.component1();
        // GetStatsUseCase resolves through its own factory registration, so each view model
        // receives a new use case, while the dispatchers, analytics tracker and string resources
        // are looked up without a qualifier.
        return new StatsViewModel(lottery, (GetStatsUseCase) $receiver.get(Reflection.getOrCreateKotlinClass(GetStatsUseCase.class), null, null), (AppDispatchers) $receiver.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null), (AnalyticsTracker) $receiver.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (StringResources) $receiver.get(Reflection.getOrCreateKotlinClass(StringResources.class), null, null));
    }
}
