/*
 * Builds, once at class load, a Koin module that declares AppRemoteConfig as a single definition.
 * Koin runs ModuleConfig with the new module as receiver; configure attaches ServiceDefinition as
 * the factory, which constructs a new AppRemoteConfig whenever Koin needs to create the instance.
 */
package app.di4;

import app.config.AppRemoteConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

/**
 * The module definition used in the application
 */
public final class AppModule {
	    /**
	     * The mask 3 tells the Kotlin default-argument helper to use the defaults of the two
	     * leading boolean parameters, so the false values passed here are not used.
	     */
	    private static final org.koin.core.module.Module appModule = org.koin.dsl.ModuleKt.module$default(false, false, ModuleConfig.instance, 3, null);

	    public static final org.koin.core.module.Module getAppModule() {
	        return appModule;
	    }

	    static final class ModuleConfig extends Lambda implements Function1 {
	        public static final ModuleConfig instance = new ModuleConfig();

	        ModuleConfig() {
	            super(1);
	        }

	        public final void configure(org.koin.core.module.Module receiver) {
	            Intrinsics.checkNotNullParameter(receiver, "$receiver");
	            ServiceDefinition factory = ServiceDefinition.instance;
	            Definitions definitions = Definitions.INSTANCE;
	            // Kind.Single makes Koin keep one AppRemoteConfig for the container rather than
	            // build one per request.
	            Kind kind = Kind.Single;
	            BeanDefinition definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AppRemoteConfig.class));
	            definition.setDefinition(factory);
	            definition.setKind(kind);
	            // Declaring with both option flags false registers the definition for the
	            // AppRemoteConfig class given above.
	            receiver.declareDefinition(definition, new Options(false, false));
	        }

	        @Override
	        public Object invoke(Object receiver) {
	            // Koin passes the module untyped; the cast restores it and Unit is returned to
	            // satisfy Function1.
	            configure((org.koin.core.module.Module) receiver);
	            return Unit.INSTANCE;
	        }

	        static final class ServiceDefinition extends Lambda<AppRemoteConfig>
	                implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AppRemoteConfig> {
	            public static final ServiceDefinition instance = new ServiceDefinition();

	            ServiceDefinition() {
	                super(2);
	            }

	            @Override
	            public final AppRemoteConfig invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
	                Intrinsics.checkNotNullParameter(receiver, "$receiver");
	                Intrinsics.checkNotNullParameter(it, "it");
	                return new AppRemoteConfig();
	            }
	        }
	    }
	}
