/*
 * Resolves a RateAppDialog from the Koin root scope of the given component, passing on the
 * optional qualifier and the parameter supplier. AddTicketBottomSheet wraps it in a Kotlin lazy,
 * so invoke runs at most once for that lazy.
 */
package com.sollevel.feature_add_ticket;

import android.content.ComponentCallbacks;

import app.rating.RateAppDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ServiceLookup extends Lambda implements Function0 {
    final ComponentCallbacks $this_inject;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    public ServiceLookup(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // The requested class is always RateAppDialog, whoever the caller is. The parameter
        // supplier is handed to Koin for building the instance.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(RateAppDialog.class), this.qualifier, this.parameters);
    }
}
