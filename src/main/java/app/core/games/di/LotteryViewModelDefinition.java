/*
 * Builds a new LotteryInfoViewModel from the definition parameters and the resolving Koin scope,
 * serving as the creation function for the factory that LotteryModuleDefinition registers.
 */
package app.core.games.di;

import com.sollevel.model.Lottery;

import app.binding.StringResources;
import app.lottery.info.LotteryInfoViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class LotteryViewModelDefinition extends Lambda<LotteryInfoViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, LotteryInfoViewModel> {
    public static final LotteryViewModelDefinition INSTANCE = new LotteryViewModelDefinition();

    LotteryViewModelDefinition() {
        super(2);
    }

    @Override
    public final LotteryInfoViewModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        // The first parameter must be a Lottery supplied by the caller, or the cast fails;
        // StringResources is resolved from the scope with no qualifier and no extra parameters.
        return new LotteryInfoViewModel((Lottery) parameters.component1(), (StringResources) scope.get(Reflection.getOrCreateKotlinClass(StringResources.class), null, null));
    }
}
