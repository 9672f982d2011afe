/*
 * Serves as a Kotlin zero-argument function used as a lazy initializer: each invoke resolves a
 * BannerAdManager from Koin through the stored ComponentCallbacks, qualifier and parameter
 * supplier.
 */
package com.sollevel.feature_lottery_list;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AdsLoaderProvider extends Lambda implements kotlin.jvm.functions.Function0 {

    final ComponentCallbacks callbacks;
    final org.koin.core.qualifier.Qualifier qualifier;
    final kotlin.jvm.functions.Function0 parameters;

    public AdsLoaderProvider(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        kotlin.jvm.functions.Function0 parameters = this.parameters;
        // Resolution goes to the Koin root scope rather than a narrower one, and a null qualifier
        // selects the unqualified definition.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(app.ads.BannerAdManager.class), qualifier, parameters);
    }

}
