/*
 * Koin factory function that builds a DetailsStore, resolving its DrawsRepository from the calling
 * scope each time it runs. ModuleDefinition registers the shared INSTANCE as a factory definition,
 * so every lookup gets a new store; the definition parameters are ignored.
 */
package com.sollevel.feature_lottery_details.di;

import com.sollevel.feature_lottery_details.domain.DetailsStore;

import app.core.DrawsRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class DetailsStoreFactory extends Lambda<DetailsStore>
        implements Function2<Scope, DefinitionParameters, DetailsStore> {
    public static final DetailsStoreFactory INSTANCE = new DetailsStoreFactory();

    DetailsStoreFactory() {
        super(2);
    }

    @Override
    public final DetailsStore invoke(Scope scope, DefinitionParameters params) {
        return new DetailsStore(scope.get(Reflection.getOrCreateKotlinClass(DrawsRepository.class), null, null));
    }
}
