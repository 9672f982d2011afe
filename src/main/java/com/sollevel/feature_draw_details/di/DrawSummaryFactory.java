/*
 * Builds an AdvertisementViewModel from the StringResources found in the scope. The definition
 * parameters are ignored, so callers need to pass none.
 */
package com.sollevel.feature_draw_details.di;

import com.sollevel.feature_draw_details.AdvertisementViewModel;

import app.binding.StringResources;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class DrawSummaryFactory extends Lambda<AdvertisementViewModel> implements Function2<Scope, DefinitionParameters, AdvertisementViewModel> {
    public static final DrawSummaryFactory INSTANCE = new DrawSummaryFactory();

    DrawSummaryFactory() {
        super(2);
    }

    @Override
    public final AdvertisementViewModel invoke(Scope $receiver, DefinitionParameters it) {
        // The lookup uses the class alone, with no qualifier.
        return new AdvertisementViewModel((StringResources) $receiver.get(Reflection.getOrCreateKotlinClass(StringResources.class), null, null));
    }
}
