/*
 * Builds a Koin module that declares ConsentManager and BannerAdManager as factory definitions.
 * The module is built once, when the class loads: ModuleDefinition is passed to Koin's module
 * builder, which invokes it with the new Module. define then registers one BeanDefinition per
 * type. Each definition is backed by a singleton Function2 that constructs the instance from the
 * Context passed as the first definition parameter.
 */
package app.di;

import android.content.Context;

import app.ads.BannerAdManager;
import app.ads.ConsentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;

public final class AppModuleKt {
    /**
     * The trailing mask 3 follows Kotlin's default-argument convention: both boolean flags take
     * their declared defaults, so the literal false values passed here are not used.
     */
    private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module$default(false, false, ModuleDefinition.INSTANCE, 3, null);

    public static final org.koin.core.module.Module getModule() {
        return module;
    }

    static final class ModuleDefinition extends Lambda implements Function1 {
        public static final ModuleDefinition INSTANCE = new ModuleDefinition();

        ModuleDefinition() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // Koin calls this with the Module under construction; the cast relies on that argument
            // type, and returning Unit satisfies the Function1 contract.
            define((org.koin.core.module.Module) obj);
            return Unit.INSTANCE;
        }

        static final class ContextFactory extends Lambda<ConsentManager> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ConsentManager> {
            public static final ContextFactory INSTANCE = new ContextFactory();

            ContextFactory() {
                super(2);
            }

            @Override
            public final ConsentManager invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
                // Each resolution reads the first definition parameter and casts it to Context, so
                // a get call that does not pass a Context first fails here rather than at
                // registration.
                return new ConsentManager((Context) parameters.component1());
            }
        }

        static final class RemoteConfigFactory extends Lambda<BannerAdManager> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, BannerAdManager> {
            public static final RemoteConfigFactory INSTANCE = new RemoteConfigFactory();

            RemoteConfigFactory() {
                super(2);
            }

            @Override
            public final BannerAdManager invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
                // Same contract as ContextFactory: the first definition parameter must be a
                // Context.
                return new BannerAdManager((Context) parameters.component1());
            }
        }

        /**
         * Each definition is registered with Kind.Factory and its own factory lambda. The two
         * registrations are independent, so their order does not matter.
         */
        public final void define(org.koin.core.module.Module module) {
            Definitions definitions = Definitions.INSTANCE;
            ContextFactory contextFactory = ContextFactory.INSTANCE;
            Kind kind = Kind.Factory;
            // No qualifier or scope name is given, so this definition is found by the
            // ConsentManager class alone.
            BeanDefinition consentDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ConsentManager.class));
            consentDefinition.setDefinition(contextFactory);
            consentDefinition.setKind(kind);
            module.declareDefinition(consentDefinition, new org.koin.core.definition.Options(false, false, 1, null));
            Definitions definitions2 = Definitions.INSTANCE;
            RemoteConfigFactory remoteConfigFactory = RemoteConfigFactory.INSTANCE;
            Kind kind2 = Kind.Factory;
            BeanDefinition bannerDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(BannerAdManager.class));
            bannerDefinition.setDefinition(remoteConfigFactory);
            bannerDefinition.setKind(kind2);
            module.declareDefinition(bannerDefinition, new org.koin.core.definition.Options(false, false, 1, null));
        }
    }
}
