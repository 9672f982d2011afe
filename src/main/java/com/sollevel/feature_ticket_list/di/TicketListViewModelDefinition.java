/*
 * Koin definition for TicketListViewModel. It combines two caller-supplied parameters with ten
 * dependencies resolved from the scope.
 */
package com.sollevel.feature_ticket_list.di;

import com.sollevel.feature_ticket_list.TicketListViewModel;
import com.sollevel.feature_ticket_list.viewmodel.LotteryDeleter;
import com.sollevel.feature_ticket_list.viewmodel.LotteryResetter;
import com.sollevel.feature_ticket_list.viewmodel.TicketCounter;
import com.sollevel.feature_ticket_list.viewmodel.TicketDeleter;
import com.sollevel.feature_ticket_list.viewmodel.TicketListBuilder;
import com.sollevel.model.Lottery;

import app.analytics.AnalyticsTracker;
import app.binding.StringResources;
import app.config.AppRemoteConfig;
import app.core.AppDispatchers;
import app.settings.AppPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class TicketListViewModelDefinition extends Lambda<TicketListViewModel> implements Function2<Scope, DefinitionParameters, TicketListViewModel> {
    public static final TicketListViewModelDefinition INSTANCE = new TicketListViewModelDefinition();

    TicketListViewModelDefinition() {
        super(2);
    }

    @Override
    public final TicketListViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // The caller must pass the Lottery first and the Boolean second. A wrong type fails the
        // cast, and a null Boolean fails when it is unboxed.
        Lottery lottery = (Lottery) parameters.component1();
        // The Boolean goes to the constructor before the Lottery. The five helpers are factories
        // from this module, but the preferences, remote config, dispatchers, analytics and string
        // resources are not declared here, so another loaded module has to provide them.
        return new TicketListViewModel(((Boolean) parameters.component2()).booleanValue(), lottery, (TicketListBuilder) scope.get(Reflection.getOrCreateKotlinClass(TicketListBuilder.class), null, null), (TicketCounter) scope.get(Reflection.getOrCreateKotlinClass(TicketCounter.class), null, null), (LotteryResetter) scope.get(Reflection.getOrCreateKotlinClass(LotteryResetter.class), null, null), (TicketDeleter) scope.get(Reflection.getOrCreateKotlinClass(TicketDeleter.class), null, null), (LotteryDeleter) scope.get(Reflection.getOrCreateKotlinClass(LotteryDeleter.class), null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (AppRemoteConfig) scope.get(Reflection.getOrCreateKotlinClass(AppRemoteConfig.class), null, null), (AppDispatchers) scope.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (StringResources) scope.get(Reflection.getOrCreateKotlinClass(StringResources.class), null, null));
    }
}
