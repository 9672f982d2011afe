/*
 * Koin definition that builds a LotteryResetter around the TicketRepository resolved from the
 * scope. It is registered as a factory in the ticket list module.
 */
package com.sollevel.feature_ticket_list.di;

import com.sollevel.feature_ticket_list.viewmodel.LotteryResetter;

import app.core.TicketRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class TicketDataSourceDefinition extends Lambda<LotteryResetter> implements Function2<Scope, DefinitionParameters, LotteryResetter> {
    public static final TicketDataSourceDefinition INSTANCE = new TicketDataSourceDefinition();

    TicketDataSourceDefinition() {
        // Arity 2 matches the scope and parameters arguments of invoke.
        super(2);
    }

    @Override
    public final LotteryResetter invoke(Scope scope, DefinitionParameters parameters) {
        // The definition parameters are ignored. The repository is looked up without a qualifier,
        // so resolution fails if no loaded module declares a TicketRepository.
        return new LotteryResetter((TicketRepository) scope.get(Reflection.getOrCreateKotlinClass(TicketRepository.class), null, null));
    }
}
