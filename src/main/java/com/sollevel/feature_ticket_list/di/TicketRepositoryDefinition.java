/*
 * Koin definition that wraps the scope's TicketRepository in a new TicketListBuilder. It is
 * registered as a factory in the ticket list module.
 */
package com.sollevel.feature_ticket_list.di;

import com.sollevel.feature_ticket_list.viewmodel.TicketListBuilder;

import app.core.TicketRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class TicketRepositoryDefinition extends Lambda<TicketListBuilder> implements Function2<Scope, DefinitionParameters, TicketListBuilder> {
    public static final TicketRepositoryDefinition INSTANCE = new TicketRepositoryDefinition();

    TicketRepositoryDefinition() {
        // The arity of 2 matches invoke's two arguments.
        super(2);
    }

    @Override
    public final TicketListBuilder invoke(Scope scope, DefinitionParameters parameters) {
        // The parameters go unused, and an unqualified TicketRepository lookup has to succeed in
        // some loaded module.
        return new TicketListBuilder((TicketRepository) scope.get(Reflection.getOrCreateKotlinClass(TicketRepository.class), null, null));
    }
}
