/*
 * Builds an AddTicketViewModel when the container asks for one. The two caller-supplied definition
 * parameters give the lottery and the ticket id, and the other six collaborators are resolved from
 * the requesting scope. TicketModuleDefinition registers the shared INSTANCE as the factory for
 * AddTicketViewModel, so the three domain classes it pulls in must be resolvable from the same
 * container.
 */
package com.sollevel.feature_add_ticket.di;

import app.analytics.AnalyticsTracker;
import app.binding.StringResources;
import app.core.AppDispatchers;

import com.sollevel.feature_add_ticket.AddTicketViewModel;
import com.sollevel.feature_add_ticket.domain.TicketDeleter;
import com.sollevel.feature_add_ticket.domain.TicketLookup;
import com.sollevel.feature_add_ticket.domain.TicketSaver;
import com.sollevel.model.Lottery;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class AddTicketViewModelFactory extends Lambda<AddTicketViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AddTicketViewModel> {
    /**
     * One shared object serves every request because the factory keeps no state between calls.
     */
    public static final AddTicketViewModelFactory INSTANCE = new AddTicketViewModelFactory();

    AddTicketViewModelFactory() {
        super(2);
    }

    @Override
    public final AddTicketViewModel invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters parameters) {
        // Parameters are read by position: the first must be a Lottery and the second a Number.
        // Otherwise the casts throw ClassCastException, and a null id throws NullPointerException
        // at intValue.
        Lottery lottery = (Lottery) parameters.component1();
        int ticketId = ((Number) parameters.component2()).intValue();
        return new AddTicketViewModel(lottery, ticketId,
                (TicketSaver) $receiver.get(Reflection.getOrCreateKotlinClass(TicketSaver.class), null, null),
                (TicketLookup) $receiver.get(Reflection.getOrCreateKotlinClass(TicketLookup.class), null, null),
                (TicketDeleter) $receiver.get(Reflection.getOrCreateKotlinClass(TicketDeleter.class), null, null),
                (AppDispatchers) $receiver.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null),
                (AnalyticsTracker) $receiver.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null),
                (StringResources) $receiver.get(Reflection.getOrCreateKotlinClass(StringResources.class), null, null));
    }
}
