/*
 * Resolves a ConsentManager from Koin's root scope on demand, wrapped as a no-argument function so
 * the fragment can hand it to a lazy holder. The component callbacks select the Koin instance. The
 * qualifier and parameter function are passed unchanged to the lookup each time invoke runs.
 */
package com.sollevel.feature_app_menu;

import android.content.ComponentCallbacks;

import app.ads.ConsentManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MenuActionsProvider extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;

        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(ConsentManager.class),
                qualifier, parameters);
    } // invoke

    final ComponentCallbacks callbacks;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    public MenuActionsProvider(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    } // c'tor
}
