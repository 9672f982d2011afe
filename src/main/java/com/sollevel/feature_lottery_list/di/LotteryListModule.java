/*
 * Builds one Koin module that tells the container how to construct DrawLoader and
 * LotteryListViewModel. Its lambda creates a bean definition for each type, attaches a
 * two-argument constructor lambda, marks it as a factory and declares it on the module. The view
 * model lambda asks its scope for a DrawLoader, so every view model lookup also runs the
 * DrawLoader lambda. Both constructor lambdas ignore their DefinitionParameters, so values passed
 * at lookup change nothing. Whoever loads this module must also load definitions for
 * DrawsRepository, AppDispatchers, AppRemoteConfig, AnalyticsTracker and StringResources.
 */
package com.sollevel.feature_lottery_list.di;

import app.analytics.AnalyticsTracker;
import app.binding.StringResources;
import app.config.AppRemoteConfig;
import app.core.AppDispatchers;
import app.core.DrawsRepository;

import com.sollevel.feature_lottery_list.LotteryListViewModel;
import com.sollevel.feature_lottery_list.model.DrawLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleKt;

/**
 * Koin module for the lottery list feature, declaring DrawLoader and LotteryListViewModel as
 * factories so each lookup builds a fresh instance.
 */
public final class LotteryListModule {
    /**
     * Building the module runs only the registration code below. The two constructor lambdas wait
     * until a lookup, so building never touches DrawsRepository or the other dependencies.
     */
    private final static Module module = ModuleKt.module$default(false, false, new Function1<Module, Unit>() {

        @Override
        public Unit invoke(Module koinModule) {
            Intrinsics.checkNotNullParameter(koinModule, "$receiver");
            // A local class gives the DrawLoader constructor lambda its Function2 shape. super(2)
            // records that it takes two arguments: the resolving Scope and the lookup parameters.
            class RepositoryParams extends Lambda<DrawLoader> implements Function2<Scope, DefinitionParameters,
                    DrawLoader> {
                RepositoryParams() {
                    super(2);
                }

                @Override
                public final DrawLoader invoke(Scope receiver, DefinitionParameters it) {
                    Intrinsics.checkNotNullParameter(receiver, "$receiver");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // DrawLoader depends only on the DrawsRepository resolved from the same scope;
                    // resolution fails at lookup time if no module declares one.
                    return new DrawLoader((DrawsRepository) receiver.get(Reflection.getOrCreateKotlinClass(DrawsRepository.class), null, null));
                }
            }
            Function2<Scope, DefinitionParameters, DrawLoader> repositoryDefinition = new RepositoryParams();
            DefinitionFactory definitionFactory = DefinitionFactory.INSTANCE;
            // Factory kind means no caching: every get of DrawLoader runs this lambda again.
            Kind factory = Kind.Factory;
            // Keyed by DrawLoader's class, which is the same class the view model lambda passes to
            // receiver.get; that shared key is how the two definitions link.
            BeanDefinition beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(DrawLoader.class));
            // Definition and kind are set before declareDefinition, so the module never holds an
            // entry without its constructor lambda.
            beanDefinition.setDefinition(repositoryDefinition);
            beanDefinition.setKind(factory);
            // Declaration happens when the module lambda runs, so DrawLoader is registered before
            // the view model definition that resolves it.
            koinModule.declareDefinition(beanDefinition, new Options(false, false, 1, null));

            // Each call builds a new view model, and because DrawLoader is a factory, no two view
            // models share a DrawLoader instance.
            class ViewModelParams extends Lambda<LotteryListViewModel> implements Function2<Scope, DefinitionParameters,
                    LotteryListViewModel> {
                ViewModelParams() {
                    super(2);
                }

                @Override
                public final LotteryListViewModel invoke(Scope receiver, DefinitionParameters it) {
                    Intrinsics.checkNotNullParameter(receiver, "$receiver");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The five constructor arguments are resolved in this order by type with no
                    // qualifier, so each type must have exactly one unqualified definition
                    // reachable from this scope.
                    return new LotteryListViewModel((DrawLoader) receiver.get(Reflection.getOrCreateKotlinClass(DrawLoader.class), null, null), (AppDispatchers) receiver.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null), (AppRemoteConfig) receiver.get(Reflection.getOrCreateKotlinClass(AppRemoteConfig.class), null, null), (AnalyticsTracker) receiver.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (StringResources) receiver.get(Reflection.getOrCreateKotlinClass(StringResources.class), null, null));
                }
            }
            Function2<Scope, DefinitionParameters, LotteryListViewModel> viewModelDefinition = new ViewModelParams();
            DefinitionFactory definitionFactory2 = DefinitionFactory.INSTANCE;
            Kind factory2 = Kind.Factory;
            // Repeats the DrawLoader steps for LotteryListViewModel, again as a factory.
            BeanDefinition beanDefinition2 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(LotteryListViewModel.class));
            beanDefinition2.setDefinition(viewModelDefinition);
            beanDefinition2.setKind(factory2);
            koinModule.declareDefinition(beanDefinition2, new Options(false, false, 1, null));
            // Applied after declaration to the view model definition only, marking it
            // as a view model.
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition2);
            return Unit.INSTANCE;
        }
    }, 3, null);

    /**
     * Returns the single module built once during class initialisation.
     */
    public static final Module getModule() {
        return module;
    }
}
