package com.sollevel.feature_add_ticket.di;

import com.sollevel.feature_add_ticket.AddTicketViewModel;
import com.sollevel.feature_add_ticket.domain.TicketDeleter;
import com.sollevel.feature_add_ticket.domain.TicketLookup;
import com.sollevel.feature_add_ticket.domain.TicketSaver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import m.a.c.e.b;
import m.a.c.e.c;
import m.a.c.e.d_2;
import m.a.c.e.e_2;

/**
 * Registers the ticket lookup, saver and deleter and the add-ticket view model, each with its own
 * factory singleton.
 */
final class TicketModuleDefinition extends Lambda implements Function1 {
    public static final TicketModuleDefinition INSTANCE = new TicketModuleDefinition();

    TicketModuleDefinition() {
        super(1);
    }

    /**
     * Each block below follows the same order: create the definition for a class, attach its
     * factory, set its kind to Factory, then add it to the receiver. All four use the Factory
     * kind, so each lookup runs the factory again.
     */
    public final void invoke(m.a.c.i.a $receiver) {
        TicketLookupFactory lookupFactory = TicketLookupFactory.INSTANCE;
        c lookupDefinitions = c.a;
        d_2 lookupKind = d_2.Factory;
        b lookupDefinition = new b<>(null, null, Reflection.getOrCreateKotlinClass(TicketLookup.class));
        lookupDefinition.n(lookupFactory);
        lookupDefinition.o(lookupKind);
        // The view model factory resolves TicketSaver, TicketLookup and TicketDeleter from this
        // same receiver, so these three must stay registered here.
        $receiver.a(lookupDefinition, new e_2(false, false, 1, null));
        TicketSaverFactory saverFactory = TicketSaverFactory.INSTANCE;
        c saverDefinitions = c.a;
        d_2 saverKind = d_2.Factory;
        b saverDefinition = new b<>(null, null, Reflection.getOrCreateKotlinClass(TicketSaver.class));
        saverDefinition.n(saverFactory);
        saverDefinition.o(saverKind);
        $receiver.a(saverDefinition, new e_2(false, false, 1, null));
        TicketDeleterFactory deleterFactory = TicketDeleterFactory.INSTANCE;
        c deleterDefinitions = c.a;
        d_2 deleterKind = d_2.Factory;
        b deleterDefinition = new b<>(null, null, Reflection.getOrCreateKotlinClass(TicketDeleter.class));
        deleterDefinition.n(deleterFactory);
        deleterDefinition.o(deleterKind);
        $receiver.a(deleterDefinition, new e_2(false, false, 1, null));
        AddTicketViewModelFactory viewModelFactory = AddTicketViewModelFactory.INSTANCE;
        c viewModelDefinitions = c.a;
        d_2 viewModelKind = d_2.Factory;
        b viewModelDefinition = new b<>(null, null, Reflection.getOrCreateKotlinClass(AddTicketViewModel.class));
        viewModelDefinition.n(viewModelFactory);
        viewModelDefinition.o(viewModelKind);
        // The view model definition is added last so that the call below acts on it and not on one
        // of the helpers.
        $receiver.a(viewModelDefinition, new e_2(false, false, 1, null));
        // Marks the last definition as a view model definition
        m.a.b.a.c.a.a(viewModelDefinition);
    }

    /**
     * Generic entry point for callers that see only Function1. It casts the argument and always
     * returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((m.a.c.i.a) o);
        return Unit.INSTANCE;
    }
}
