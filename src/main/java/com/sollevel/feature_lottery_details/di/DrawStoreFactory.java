/*
 * Koin factory function that creates a GetLastDrawUseCase around the scope's DrawsRepository,
 * ignoring any definition parameters. Registered by ModuleDefinition as a factory, it feeds the
 * LotteryViewModel built by DetailsViewModelFactory, and each resolution yields a fresh use case.
 */
package com.sollevel.feature_lottery_details.di;

import com.sollevel.feature_lottery_details.domain.GetLastDrawUseCase;

import app.core.DrawsRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class DrawStoreFactory extends Lambda<GetLastDrawUseCase>
        implements Function2<Scope, DefinitionParameters, GetLastDrawUseCase> {
    public static final DrawStoreFactory INSTANCE = new DrawStoreFactory();

    DrawStoreFactory() {
        super(2);
    }

    @Override
    public final GetLastDrawUseCase invoke(Scope scope, DefinitionParameters params) {
        return new GetLastDrawUseCase(scope.get(Reflection.getOrCreateKotlinClass(DrawsRepository.class), null, null));
    }
}
