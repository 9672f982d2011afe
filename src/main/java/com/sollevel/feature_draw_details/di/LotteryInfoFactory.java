/*
 * Creates a new DrawUseCase on each call, using the DrawsRepository resolved from the calling
 * scope. The definition parameters are not read.
 */
package com.sollevel.feature_draw_details.di;

import com.sollevel.feature_draw_details.usecase.DrawUseCase;

import app.core.DrawsRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class LotteryInfoFactory extends Lambda<DrawUseCase> implements Function2<Scope, DefinitionParameters, DrawUseCase> {
    public static final LotteryInfoFactory INSTANCE = new LotteryInfoFactory();

    LotteryInfoFactory() {
        super(2);
    }

    @Override
    public final DrawUseCase invoke(Scope $receiver, DefinitionParameters it) {
        // Only one dependency is needed, and it is looked up by class with no qualifier.
        return new DrawUseCase((DrawsRepository) $receiver.get(Reflection.getOrCreateKotlinClass(DrawsRepository.class), null, null));
    }
}
