/*
 * Supplies a TicketLookup wrapped around the TicketRepository resolved from the requesting scope;
 * the definition parameters are ignored.
 */
package com.sollevel.feature_add_ticket.di;

import app.core.TicketRepository;

import com.sollevel.feature_add_ticket.domain.TicketLookup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class TicketLookupFactory extends Lambda<TicketLookup> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TicketLookup> {
    public static final TicketLookupFactory INSTANCE = new TicketLookupFactory();

    TicketLookupFactory() {
        super(2);
    }

    @Override
    public final TicketLookup invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        // A fresh lookup is built on each call because the module registers this definition with
        // Kind.Factory.
        return new TicketLookup((TicketRepository) $receiver.get(Reflection.getOrCreateKotlinClass(TicketRepository.class), null, null));
    }
}
