/*
 * Koin definition that creates a TicketDeleter from the scope's TicketRepository. The ticket list
 * module registers it as a factory.
 */
package com.sollevel.feature_ticket_list.di;

import com.sollevel.feature_ticket_list.viewmodel.TicketDeleter;

import app.core.TicketRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class TicketFilterDefinition extends Lambda<TicketDeleter> implements Function2<Scope, DefinitionParameters, TicketDeleter> {
    public static final TicketFilterDefinition INSTANCE = new TicketFilterDefinition();

    TicketFilterDefinition() {
        // The 2 is the lambda's arity, matching invoke's scope and parameters.
        super(2);
    }

    @Override
    public final TicketDeleter invoke(Scope scope, DefinitionParameters parameters) {
        // Ignores the parameters and resolves an unqualified TicketRepository, so this fails if no
        // loaded module provides one.
        return new TicketDeleter((TicketRepository) scope.get(Reflection.getOrCreateKotlinClass(TicketRepository.class), null, null));
    }
}
