/*
 * A zero-argument Kotlin function that asks the Koin instance reached through the given component
 * callbacks for the root-scope AnalyticsTracker, passing the stored qualifier and parameter
 * supplier. BaseActivity wraps it in kotlin.Lazy with both null, so the lookup runs once, on first
 * use.
 */
package com.sollevel.activity;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Reflection;
import app.analytics.AnalyticsTracker;

public final class ThemeInjector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final ComponentCallbacks callbacks;
    final org.koin.core.qualifier.Qualifier qualifier;
    final kotlin.jvm.functions.Function0 parameters;

    public ThemeInjector(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), this.qualifier, this.parameters);
    }
}
