package app.di;

import android.content.Context;

import app.ads.BannerAdManager;
import app.ads.ConsentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import m.a.c.e.b;
import m.a.c.e.c;
import m.a.c.e.d_2;

public final class AppModuleKt {
    /**
     * Built once at class load; getModule always hands back this same instance.
     */
    private static final m.a.c.i.a module = m.a.d.a.b(false, false, ModuleDefinition.INSTANCE, 3, null);

    public static final m.a.c.i.a getModule() {
        return module;
    }

    /**
     * Registers the two definitions below when invoked with the module.
     */
    static final class ModuleDefinition extends Lambda implements Function1 {
        public static final ModuleDefinition INSTANCE = new ModuleDefinition();

        ModuleDefinition() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            define((m.a.c.i.a) obj);
            return Unit.INSTANCE;
        }

        static final class ContextFactory extends Lambda<ConsentManager> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ConsentManager> {
            public static final ContextFactory INSTANCE = new ContextFactory();

            ContextFactory() {
                super(2);
            }

            @Override
            public final ConsentManager invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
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
                return new BannerAdManager((Context) parameters.component1());
            }
        }

        /**
         * Each definition is registered with d_2.Factory and its own factory lambda. The two
         * registrations are independent, so their order does not matter.
         */
        public final void define(m.a.c.i.a module) {
            c definitions = c.a;
            ContextFactory contextFactory = ContextFactory.INSTANCE;
            d_2 kind = d_2.Factory;
            // Keyed by the Kotlin class, so each managed type is registered once here.
            b consentDefinition = new b(null, null, Reflection.getOrCreateKotlinClass(ConsentManager.class));
            consentDefinition.n(contextFactory);
            consentDefinition.o(kind);
            module.a(consentDefinition, new m.a.c.e.e_2(false, false, 1, null));
            c definitions2 = c.a;
            RemoteConfigFactory remoteConfigFactory = RemoteConfigFactory.INSTANCE;
            d_2 kind2 = d_2.Factory;
            b bannerDefinition = new b(null, null, Reflection.getOrCreateKotlinClass(BannerAdManager.class));
            bannerDefinition.n(remoteConfigFactory);
            bannerDefinition.o(kind2);
            module.a(bannerDefinition, new m.a.c.e.e_2(false, false, 1, null));
        }
    }
}
