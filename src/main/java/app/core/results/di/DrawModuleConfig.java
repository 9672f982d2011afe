/*
 * Koin module configuration that declares two Factory definitions. GetStatsUseCase is built by
 * DrawRepositoryDefinition and StatsViewModel by DrawViewModelDefinition. Factory kind makes Koin
 * call the builder on each resolution, so no instance is shared. The view model definition is also
 * flagged as a view model once declared.
 */
package app.core.results.di;

import app.stats.StatsViewModel;
import app.stats.domain.GetStatsUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

final class DrawModuleConfig extends Lambda implements Function1 {
    /**
     * One shared configuration object, passed where Koin expects the module lambda.
     */
    public static final DrawModuleConfig INSTANCE = new DrawModuleConfig();

    DrawModuleConfig() {
        super(1);
    }

    public final void configure(org.koin.core.module.Module $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        DrawRepositoryDefinition factoryInstanceFactory = DrawRepositoryDefinition.INSTANCE;
        Definitions qualifier = Definitions.INSTANCE;
        Kind kind = Kind.Factory;
        // Keyed by class with no qualifier; the builder is DrawRepositoryDefinition.INSTANCE,
        // whose code decides how the use case is made.
        BeanDefinition definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(GetStatsUseCase.class));
        definition.setDefinition(factoryInstanceFactory);
        definition.setKind(kind);
        $receiver.declareDefinition(definition, new Options(false, false, 1,  null));
        DrawViewModelDefinition factoryInstanceFactory2 = DrawViewModelDefinition.INSTANCE;
        Definitions qualifier2 = Definitions.INSTANCE;
        Kind kind2 = Kind.Factory;
        BeanDefinition definition2 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(StatsViewModel.class));
        definition2.setDefinition(factoryInstanceFactory2);
        definition2.setKind(kind2);
        // The same definition2 object is registered here and then flagged by setIsViewModel, so
        // the flag lands on the registered entry.
        $receiver.declareDefinition(definition2, new Options(false, false, 1,  null));
        // Extra registration step applied to the view model definition
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition2);
    }

    @Override
    public Object invoke(Object input) {
        configure((org.koin.core.module.Module) input);
        return Unit.INSTANCE;
    }
}
