/*
 * Creates a new DrawCountUseCase on each call, using the DrawsRepository resolved from the calling
 * scope. The definition parameters are not read.
 */
package com.sollevel.feature_draw_details.di;

import com.sollevel.feature_draw_details.usecase.DrawCountUseCase;

import app.core.DrawsRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ResultsFactory extends Lambda<DrawCountUseCase> implements Function2<Scope, DefinitionParameters, DrawCountUseCase> {
    public static final ResultsFactory INSTANCE = new ResultsFactory();

    ResultsFactory() {
        super(2);
    }

    @Override
    public final DrawCountUseCase invoke(Scope $receiver, DefinitionParameters it) {
        // Only one dependency is needed, and it is looked up by class with no qualifier.
        return new DrawCountUseCase((DrawsRepository) $receiver.get(Reflection.getOrCreateKotlinClass(DrawsRepository.class), null, null));
    }
}
