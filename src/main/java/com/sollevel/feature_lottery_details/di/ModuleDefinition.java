/*
 * Koin module body that declares the lottery-details feature's five definitions: DetailsStore, the
 * two use cases and the two view models. Koin calls invoke with the module being built, and invoke
 * forwards to configure. Each block builds a BeanDefinition for one class, attaches the matching
 * factory singleton, sets Kind.Factory so every resolution constructs a new object, and declares
 * it on the module. The factories only query the scope inside their own invoke, so the order of
 * these blocks does not matter; dependencies such as DrawsRepository are looked up when an object
 * is requested.
 */
package com.sollevel.feature_lottery_details.di;

import com.sollevel.feature_lottery_details.LotteryViewModel;
import com.sollevel.feature_lottery_details.domain.DetailsStore;
import com.sollevel.feature_lottery_details.domain.GetDrawsUseCase;
import com.sollevel.feature_lottery_details.domain.GetLastDrawUseCase;
import com.sollevel.feature_lottery_details.draw_list.DrawListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

final class ModuleDefinition extends Lambda implements Function1 {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    ModuleDefinition() {
        super(1);
    }

    /**
     * Every BeanDefinition here has a null qualifier and is keyed by its class alone, so callers
     * must request the exact class to reach it.
     */
    public final void configure(Module module) {
        //DetailsStore
        DetailsStoreFactory detailsStoreFactory = DetailsStoreFactory.INSTANCE;
        DefinitionFactory detailsStoreDefinitions = DefinitionFactory.INSTANCE;
        Kind detailsStoreKind = Kind.Factory;
        BeanDefinition<DetailsStore> detailsStoreDefinition =
                new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DetailsStore.class));
        detailsStoreDefinition.setDefinition(detailsStoreFactory);
        detailsStoreDefinition.setKind(detailsStoreKind);
        // Options(false, false, ...) asks for lazy creation and does not let this definition
        // override an existing one of the same type.
        module.declareDefinition(detailsStoreDefinition, new Options(false, false, 1, null));

        //GetLastDrawUseCase
        DrawStoreFactory drawStoreFactory = DrawStoreFactory.INSTANCE;
        DefinitionFactory lastDrawDefinitions = DefinitionFactory.INSTANCE;
        Kind lastDrawKind = Kind.Factory;
        BeanDefinition<GetLastDrawUseCase> lastDrawDefinition =
                new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(GetLastDrawUseCase.class));
        lastDrawDefinition.setDefinition(drawStoreFactory);
        lastDrawDefinition.setKind(lastDrawKind);
        module.declareDefinition(lastDrawDefinition, new Options(false, false, 1, null));

        //DetailsViewModel
        DetailsViewModelFactory detailsViewModelFactory = DetailsViewModelFactory.INSTANCE;
        DefinitionFactory detailsViewModelDefinitions = DefinitionFactory.INSTANCE;
        Kind detailsViewModelKind = Kind.Factory;
        // LotteryViewModel needs a Lottery at request time, which DetailsViewModelFactory reads
        // from the parameters. The view-model flag, set after declaring, lets Koin's Android
        // viewModel helpers resolve it.
        BeanDefinition<LotteryViewModel> detailsViewModelDefinition =
                new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LotteryViewModel.class));
        detailsViewModelDefinition.setDefinition(detailsViewModelFactory);
        detailsViewModelDefinition.setKind(detailsViewModelKind);
        module.declareDefinition(detailsViewModelDefinition, new Options(false, false, 1, null));
        // Marks the definition as a view model
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(detailsViewModelDefinition);

        // GetDrawsUseCase is needed by the DrawListViewModel declared next.
        ListStoreFactory listStoreFactory = ListStoreFactory.INSTANCE;
        DefinitionFactory drawsDefinitions = DefinitionFactory.INSTANCE;
        Kind drawsKind = Kind.Factory;
        BeanDefinition<GetDrawsUseCase> drawsDefinition =
                new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(GetDrawsUseCase.class));
        drawsDefinition.setDefinition(listStoreFactory);
        drawsDefinition.setKind(drawsKind);
        module.declareDefinition(drawsDefinition, new Options(false, false, 1, null));

        // DrawListViewModel is flagged as a view model in the same way as LotteryViewModel above.
        DrawListViewModelFactory drawListViewModelFactory = DrawListViewModelFactory.INSTANCE;
        DefinitionFactory drawListViewModelDefinitions = DefinitionFactory.INSTANCE;
        Kind drawListViewModelKind = Kind.Factory;
        BeanDefinition<DrawListViewModel> drawListViewModelDefinition =
                new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DrawListViewModel.class));
        drawListViewModelDefinition.setDefinition(drawListViewModelFactory);
        drawListViewModelDefinition.setKind(drawListViewModelKind);
        module.declareDefinition(drawListViewModelDefinition, new Options(false, false, 1, null));
        // Marks the definition as a view model
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(drawListViewModelDefinition);
    }

    @Override
    public Object invoke(Object module) {
        // The cast assumes Koin passes the Module under construction; Unit is returned to satisfy
        // the Function1 signature.
        configure((Module) module);
        return Unit.INSTANCE;
    }
}
