/*
 * Describes a Koin module body that registers a factory for LotteryInfoViewModel. configure builds
 * a BeanDefinition whose creation function is LotteryViewModelDefinition, declares it on the
 * module and then flags it as a view model, and invoke adapts configure to the one-argument Kotlin
 * function shape that a module builder calls.
 */
package app.core.games.di;

import app.lottery.info.LotteryInfoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;

final class LotteryModuleDefinition extends Lambda implements Function1 {
    public static final LotteryModuleDefinition INSTANCE = new LotteryModuleDefinition();

    LotteryModuleDefinition() {
        // Arity 1 matches the single Module argument that invoke receives.
        super(1);
    }

    // Registers LotteryInfoViewModel as a factory definition marked as a view model
    public final void configure(org.koin.core.module.Module module) {
        LotteryViewModelDefinition definition = LotteryViewModelDefinition.INSTANCE;
        Definitions definitions = Definitions.INSTANCE;
        // Kind.Factory means a new view model is built on each lookup instead of one shared
        // instance.
        Kind kind = Kind.Factory;
        BeanDefinition<LotteryInfoViewModel> beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LotteryInfoViewModel.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(kind);
        module.declareDefinition(beanDefinition, new org.koin.core.definition.Options(false, false, 1, null));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Koin Module or the cast fails; Unit is returned only to satisfy
        // the Function1 return type.
        configure((org.koin.core.module.Module) obj);
        return Unit.INSTANCE;
    }
}
