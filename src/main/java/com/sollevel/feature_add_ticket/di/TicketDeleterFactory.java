/*
 * Supplies a TicketDeleter wrapped around the TicketRepository resolved from the requesting scope;
 * the definition parameters are ignored.
 */
package com.sollevel.feature_add_ticket.di;

import app.core.TicketRepository;

import com.sollevel.feature_add_ticket.domain.TicketDeleter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class TicketDeleterFactory extends Lambda<TicketDeleter> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TicketDeleter> {
    public static final TicketDeleterFactory INSTANCE = new TicketDeleterFactory();

    TicketDeleterFactory() {
        super(2);
    }

    @Override
    public final TicketDeleter invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        // A fresh deleter is built on each call because the module registers this definition with
        // Kind.Factory.
        return new TicketDeleter((TicketRepository) $receiver.get(Reflection.getOrCreateKotlinClass(TicketRepository.class), null, null));
    }
}
