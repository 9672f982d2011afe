/*
 * Koin definition producing a TicketCounter from the scope's TicketRepository. The ticket list
 * module registers it as a factory.
 */
package com.sollevel.feature_ticket_list.di;

import com.sollevel.feature_ticket_list.viewmodel.TicketCounter;

import app.core.TicketRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class TicketSortDefinition extends Lambda<TicketCounter> implements Function2<Scope, DefinitionParameters, TicketCounter> {
    public static final TicketSortDefinition INSTANCE = new TicketSortDefinition();

    TicketSortDefinition() {
        // The 2 is the arity, for scope and parameters.
        super(2);
    }

    @Override
    public final TicketCounter invoke(Scope scope, DefinitionParameters parameters) {
        // Ignores the parameters and resolves the repository without a qualifier, so this fails if
        // no loaded module declares one.
        return new TicketCounter((TicketRepository) scope.get(Reflection.getOrCreateKotlinClass(TicketRepository.class), null, null));
    }
}
