/*
 * Fills a Koin module with four definitions for the add-ticket feature: TicketLookup, TicketSaver,
 * TicketDeleter and AddTicketViewModel, each backed by the matching singleton factory lambda.
 * Every definition uses Kind.Factory, so the container builds a new object on each request rather
 * than caching one. AddTicketViewModelFactory resolves the three domain classes from the same
 * container, so those definitions must be loaded wherever the view model is requested.
 */
package com.sollevel.feature_add_ticket.di;

import com.sollevel.feature_add_ticket.AddTicketViewModel;
import com.sollevel.feature_add_ticket.domain.TicketDeleter;
import com.sollevel.feature_add_ticket.domain.TicketLookup;
import com.sollevel.feature_add_ticket.domain.TicketSaver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

final class TicketModuleDefinition extends Lambda implements Function1 {
    public static final TicketModuleDefinition INSTANCE = new TicketModuleDefinition();

    TicketModuleDefinition() {
        super(1);
    }

    /**
     * Each block repeats the same steps: create a BeanDefinition keyed by the target class, attach
     * the factory lambda and the kind, then declare it on the module with the same Options values.
     */
    public final void invoke(org.koin.core.module.Module $receiver) {
        TicketLookupFactory lookupFactory = TicketLookupFactory.INSTANCE;
        Definitions lookupDefinitions = Definitions.INSTANCE;
        Kind lookupKind = Kind.Factory;
        BeanDefinition lookupDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TicketLookup.class));
        lookupDefinition.setDefinition(lookupFactory);
        lookupDefinition.setKind(lookupKind);
        $receiver.declareDefinition(lookupDefinition, new Options(false, false, 1, null));
        TicketSaverFactory saverFactory = TicketSaverFactory.INSTANCE;
        Definitions saverDefinitions = Definitions.INSTANCE;
        Kind saverKind = Kind.Factory;
        BeanDefinition saverDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TicketSaver.class));
        saverDefinition.setDefinition(saverFactory);
        saverDefinition.setKind(saverKind);
        $receiver.declareDefinition(saverDefinition, new Options(false, false, 1, null));
        TicketDeleterFactory deleterFactory = TicketDeleterFactory.INSTANCE;
        Definitions deleterDefinitions = Definitions.INSTANCE;
        Kind deleterKind = Kind.Factory;
        BeanDefinition deleterDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TicketDeleter.class));
        deleterDefinition.setDefinition(deleterFactory);
        deleterDefinition.setKind(deleterKind);
        $receiver.declareDefinition(deleterDefinition, new Options(false, false, 1, null));
        AddTicketViewModelFactory viewModelFactory = AddTicketViewModelFactory.INSTANCE;
        Definitions viewModelDefinitions = Definitions.INSTANCE;
        Kind viewModelKind = Kind.Factory;
        // Keyed by AddTicketViewModel, so a view-model request for that class with a lottery and a
        // ticket id as parameters reaches AddTicketViewModelFactory.
        BeanDefinition viewModelDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AddTicketViewModel.class));
        viewModelDefinition.setDefinition(viewModelFactory);
        viewModelDefinition.setKind(viewModelKind);
        $receiver.declareDefinition(viewModelDefinition, new Options(false, false, 1, null));
        // Marks the last definition as a view model definition
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelDefinition);
    }

    /**
     * This is the untyped Function1 entry point. It casts the argument to Module, runs the typed
     * invoke and returns Unit, because Function1 must return a value. Any other argument type
     * throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        invoke((org.koin.core.module.Module) o);
        return Unit.INSTANCE;
    }
}
