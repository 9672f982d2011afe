/*
 * Resolves a BannerAdManager from the Koin root scope of the given component, using the stored
 * qualifier and parameter supplier. It is handed to kotlin.LazyKt.lazy, so the lookup waits until
 * the value is first read.
 */
package com.sollevel.feature_draw_details;

import android.content.ComponentCallbacks;

import app.ads.BannerAdManager;

import kotlin.jvm.internal.Reflection;

public final class AdManagerLazy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	@Override
	public final Object invoke() {
		ComponentCallbacks componentCallbacks = this.callbacks;
		// The Koin instance is looked up through the component callbacks each time invoke runs.
		// The surrounding Lazy caches the first successful result.
		return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(BannerAdManager.class), this.qualifier, this.parameters);
	}

	public AdManagerLazy(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
		super(0);
		this.callbacks = componentCallbacks;
		this.qualifier = qualifier;
		this.parameters = parameters;
	}

	final ComponentCallbacks callbacks;

	final org.koin.core.qualifier.Qualifier qualifier;

	final kotlin.jvm.functions.Function0 parameters;
}
