/*
 * Fills a module with this feature's six definitions: three use cases built from a repository,
 * then three view models built from those use cases and from shared services. Each definition
 * pairs a requested class with one of the factory lambdas. Each has the Factory kind, so every
 * lookup builds a new instance, and each is declared with both options off. The three view model
 * definitions are also flagged for view-model resolution. invoke adapts the module callback to
 * configure.
 */
package com.sollevel.feature_draw_details.di;

import com.sollevel.feature_draw_details.DrawCarouselViewModel;
import com.sollevel.feature_draw_details.DrawViewModel;
import com.sollevel.feature_draw_details.AdvertisementViewModel;
import com.sollevel.feature_draw_details.usecase.DrawCountUseCase;
import com.sollevel.feature_draw_details.usecase.DrawUseCase;
import com.sollevel.feature_draw_details.usecase.PrizesUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

final class DrawDetailsModuleConfig extends Lambda implements Function1 {
    public static final DrawDetailsModuleConfig INSTANCE = new DrawDetailsModuleConfig();

    DrawDetailsModuleConfig() {
        super(1);
    }

    public final void configure(Module $receiver) {
        LotteryInfoFactory lotteryInfoFactory = LotteryInfoFactory.INSTANCE;
        Definitions definitions = Definitions.INSTANCE;
        Kind kind = Kind.Factory;
        // The class on the BeanDefinition is the type callers ask for; the lambda set on it
        // decides how that type is built.
        BeanDefinition beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(DrawUseCase.class));
        beanDefinition.setDefinition(lotteryInfoFactory);
        // With the Factory kind, no instance is kept between lookups.
        beanDefinition.setKind(kind);
        // Both false options mean the definition is not created at start and does not override an
        // earlier definition of the same type.
        $receiver.declareDefinition(beanDefinition, new Options(false, false));
        PrizeListFactory prizeListFactory = PrizeListFactory.INSTANCE;
        Definitions definitions2 = Definitions.INSTANCE;
        Kind kind2 = Kind.Factory;
        // PrizesUseCase is built by PrizeListFactory from the repository.
        BeanDefinition beanDefinition2 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(PrizesUseCase.class));
        beanDefinition2.setDefinition(prizeListFactory);
        beanDefinition2.setKind(kind2);
        $receiver.declareDefinition(beanDefinition2, new Options(false, false));
        ResultsFactory resultsFactory = ResultsFactory.INSTANCE;
        Definitions definitions3 = Definitions.INSTANCE;
        Kind kind3 = Kind.Factory;
        // DrawCountUseCase is built by ResultsFactory from the repository.
        BeanDefinition beanDefinition3 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(DrawCountUseCase.class));
        beanDefinition3.setDefinition(resultsFactory);
        beanDefinition3.setKind(kind3);
        $receiver.declareDefinition(beanDefinition3, new Options(false, false));
        DrawDetailsFactory drawDetailsFactory = DrawDetailsFactory.INSTANCE;
        Definitions definitions4 = Definitions.INSTANCE;
        Kind kind4 = Kind.Factory;
        // The view model definitions are declared like the use cases and then passed to
        // setIsViewModel.
        BeanDefinition beanDefinition4 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(DrawCarouselViewModel.class));
        beanDefinition4.setDefinition(drawDetailsFactory);
        beanDefinition4.setKind(kind4);
        $receiver.declareDefinition(beanDefinition4, new Options(false, false));
        // This flags the definition object that was already declared, so the change reaches the
        // module's entry.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition4);
        PrizeItemFactory prizeItemFactory = PrizeItemFactory.INSTANCE;
        Definitions definitions5 = Definitions.INSTANCE;
        Kind kind5 = Kind.Factory;
        // DrawViewModel needs the caller to pass a lottery and a prize order as parameters.
        BeanDefinition beanDefinition5 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(DrawViewModel.class));
        beanDefinition5.setDefinition(prizeItemFactory);
        beanDefinition5.setKind(kind5);
        $receiver.declareDefinition(beanDefinition5, new Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition5);
        DrawSummaryFactory drawSummaryFactory = DrawSummaryFactory.INSTANCE;
        Definitions definitions6 = Definitions.INSTANCE;
        Kind kind6 = Kind.Factory;
        // AdvertisementViewModel needs no parameters.
        BeanDefinition beanDefinition6 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AdvertisementViewModel.class));
        beanDefinition6.setDefinition(drawSummaryFactory);
        beanDefinition6.setKind(kind6);
        $receiver.declareDefinition(beanDefinition6, new Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition6);
    }

    @Override
    public Object invoke(Object obj) {
        // The module builder calls this with the module under construction; Unit is returned
        // because the callback has no result.
        configure((Module) obj);
        return Unit.INSTANCE;
    }
}
