/*
 * Supplies a TicketSaver wrapped around the TicketRepository resolved from the requesting scope;
 * the definition parameters are ignored.
 */
package com.sollevel.feature_add_ticket.di;

import app.core.TicketRepository;

import com.sollevel.feature_add_ticket.domain.TicketSaver;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class TicketSaverFactory extends Lambda<TicketSaver> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TicketSaver> {
    public static final TicketSaverFactory INSTANCE = new TicketSaverFactory();

    TicketSaverFactory() {
        super(2);
    }

    @Override
    public final TicketSaver invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        // A fresh saver is built on each call because the module registers this definition with
        // Kind.Factory.
        return new TicketSaver((TicketRepository) $receiver.get(Reflection.getOrCreateKotlinClass(TicketRepository.class), null, null));
    }
}
