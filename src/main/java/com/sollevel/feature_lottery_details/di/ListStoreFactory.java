/*
 * Koin factory function that wraps the scope's DrawsRepository in a new GetDrawsUseCase on each
 * call, ignoring definition parameters. ModuleDefinition registers it as a factory, and
 * DrawListViewModelFactory resolves its result when building a DrawListViewModel.
 */
package com.sollevel.feature_lottery_details.di;

import com.sollevel.feature_lottery_details.domain.GetDrawsUseCase;

import app.core.DrawsRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ListStoreFactory extends Lambda<GetDrawsUseCase>
        implements Function2<Scope, DefinitionParameters, GetDrawsUseCase> {
    public static final ListStoreFactory INSTANCE = new ListStoreFactory();

    ListStoreFactory() {
        super(2);
    }

    @Override
    public final GetDrawsUseCase invoke(Scope scope, DefinitionParameters params) {
        return new GetDrawsUseCase(scope.get(Reflection.getOrCreateKotlinClass(DrawsRepository.class), null, null));
    }
}
