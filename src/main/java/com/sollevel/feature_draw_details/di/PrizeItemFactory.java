/*
 * Builds a DrawViewModel for one prize position of a lottery. The caller passes the lottery and
 * the prize order as the first two definition parameters. The use cases, dispatchers and string
 * resources come from the scope.
 */
package com.sollevel.feature_draw_details.di;

import com.sollevel.feature_draw_details.DrawViewModel;
import com.sollevel.feature_draw_details.usecase.DrawUseCase;
import com.sollevel.feature_draw_details.usecase.PrizesUseCase;
import com.sollevel.model.Lottery;

import app.binding.StringResources;
import app.core.AppDispatchers;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class PrizeItemFactory extends Lambda<DrawViewModel> implements Function2<Scope, DefinitionParameters, DrawViewModel> {
    public static final PrizeItemFactory INSTANCE = new PrizeItemFactory();

    PrizeItemFactory() {
        super(2);
    }

    @Override
    public final DrawViewModel invoke(Scope $receiver, DefinitionParameters params) {
        // Precondition: the first parameter must be a Lottery.
        Lottery extractedLottery = ((Lottery) params.component1());
        // Reading through Number accepts any numeric box, so an Integer 3 and a Long 3L both give
        // the order 3.
        int prizeOrder = ((Number) params.component2()).intValue();
        // The two passed values come first, followed by four dependencies resolved by class.
        return new DrawViewModel(extractedLottery, prizeOrder, (DrawUseCase) $receiver.get(Reflection.getOrCreateKotlinClass(DrawUseCase.class), null, null), (PrizesUseCase) $receiver.get(Reflection.getOrCreateKotlinClass(PrizesUseCase.class), null, null), (AppDispatchers) $receiver.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null), (StringResources) $receiver.get(Reflection.getOrCreateKotlinClass(StringResources.class), null, null));
    }
}
