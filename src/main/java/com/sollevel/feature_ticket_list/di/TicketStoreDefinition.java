/*
 * Koin definition that builds a LotteryDeleter on the scope's TicketRepository. It is registered
 * as a factory in the ticket list module.
 */
package com.sollevel.feature_ticket_list.di;

import com.sollevel.feature_ticket_list.viewmodel.LotteryDeleter;

import app.core.TicketRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class TicketStoreDefinition extends Lambda<LotteryDeleter> implements Function2<Scope, DefinitionParameters, LotteryDeleter> {
    public static final TicketStoreDefinition INSTANCE = new TicketStoreDefinition();

    TicketStoreDefinition() {
        // The arity of 2 covers invoke's scope and parameters.
        super(2);
    }

    @Override
    public final LotteryDeleter invoke(Scope scope, DefinitionParameters parameters) {
        // The parameters are unused, and the unqualified TicketRepository lookup fails if no
        // loaded module supplies one.
        return new LotteryDeleter((TicketRepository) scope.get(Reflection.getOrCreateKotlinClass(TicketRepository.class), null, null));
    }
}
