/*
 * Koin module body for the ticket list feature. define declares six factory definitions and marks
 * the last one as a view model. Each definition names the class it produces and the lambda that
 * constructs it, so every lookup builds a new instance. Four helper objects each receive the
 * TicketRepository, and the view model receives those helpers plus app services.
 */
package com.sollevel.feature_ticket_list.di;

import com.sollevel.feature_ticket_list.TicketListViewModel;
import com.sollevel.feature_ticket_list.viewmodel.LotteryDeleter;
import com.sollevel.feature_ticket_list.viewmodel.LotteryResetter;
import com.sollevel.feature_ticket_list.viewmodel.TicketCounter;
import com.sollevel.feature_ticket_list.viewmodel.TicketDeleter;
import com.sollevel.feature_ticket_list.viewmodel.TicketListBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Definitions;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

final class TicketListModuleDefinitions extends Lambda implements Function1 {
    public static final TicketListModuleDefinitions INSTANCE = new TicketListModuleDefinitions();

    TicketListModuleDefinitions() {
        // Arity 1 matches invoke's single Module argument.
        super(1);
    }

    /**
     * Each definition is paired with a lambda by the object it builds, not by its name. For
     * example, TicketRepositoryDefinition builds TicketListBuilder, TicketStoreDefinition builds
     * LotteryDeleter and TicketSortDefinition builds TicketCounter.
     */
    public final void define(Module module) {
        // read of the definition factory left over from the inlined factory declarations
        Definitions definitionFactory = Definitions.INSTANCE;
        BeanDefinition listBuilderDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TicketListBuilder.class));
        listBuilderDefinition.setDefinition(TicketRepositoryDefinition.INSTANCE);
        // Kind.Factory means each get runs the lambda again instead of caching one instance.
        listBuilderDefinition.setKind(Kind.Factory);
        module.declareDefinition(listBuilderDefinition, new Options(false, false, 1, null));
        BeanDefinition lotteryDeleterDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LotteryDeleter.class));
        lotteryDeleterDefinition.setDefinition(TicketStoreDefinition.INSTANCE);
        lotteryDeleterDefinition.setKind(Kind.Factory);
        module.declareDefinition(lotteryDeleterDefinition, new Options(false, false, 1, null));
        BeanDefinition lotteryResetterDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LotteryResetter.class));
        lotteryResetterDefinition.setDefinition(TicketDataSourceDefinition.INSTANCE);
        lotteryResetterDefinition.setKind(Kind.Factory);
        module.declareDefinition(lotteryResetterDefinition, new Options(false, false, 1, null));
        BeanDefinition ticketDeleterDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TicketDeleter.class));
        ticketDeleterDefinition.setDefinition(TicketFilterDefinition.INSTANCE);
        ticketDeleterDefinition.setKind(Kind.Factory);
        module.declareDefinition(ticketDeleterDefinition, new Options(false, false, 1, null));
        BeanDefinition ticketCounterDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TicketCounter.class));
        ticketCounterDefinition.setDefinition(TicketSortDefinition.INSTANCE);
        ticketCounterDefinition.setKind(Kind.Factory);
        module.declareDefinition(ticketCounterDefinition, new Options(false, false, 1, null));
        // This definition resolves the five helper classes declared above, and each of those calls
        // creates a new helper.
        BeanDefinition viewModelDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TicketListViewModel.class));
        viewModelDefinition.setDefinition(TicketListViewModelDefinition.INSTANCE);
        viewModelDefinition.setKind(Kind.Factory);
        module.declareDefinition(viewModelDefinition, new Options(false, false, 1, null));
        // Flags the already declared definition as a view model so Koin's Android view model
        // helpers can resolve TicketListViewModel. The flag is set on the same object after it is
        // declared.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelDefinition);
    }

    @Override
    public Object invoke(Object obj) {
        // Koin passes the module being built, and the cast fails if it gets anything else.
        define((Module) obj);
        return Unit.INSTANCE;
    }
}
