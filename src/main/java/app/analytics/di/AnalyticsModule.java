/*
 * Builds a Koin module that provides an AnalyticsTracker wrapping the given FirebaseAnalytics.
 * createAnalyticsModule hands Koin a configuration lambda that Koin runs with the new module as
 * receiver. That lambda declares a Single definition whose builder captures the same
 * FirebaseAnalytics, so every lookup gets one shared tracker.
 */
package app.analytics.di;

import app.analytics.AnalyticsTracker;

import com.google.firebase.analytics.FirebaseAnalytics;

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

public final class AnalyticsModule {
    public static org.koin.core.module.Module createAnalyticsModule(final FirebaseAnalytics fireBaseAnalytics) {
        // The check runs before any definition exists, so a missing FirebaseAnalytics fails when
        // the module is built rather than at first injection.
        Intrinsics.checkNotNullParameter(fireBaseAnalytics, "fireBaseAnalytics");

        final class AnalyticsModuleConfig extends Lambda implements Function1 {
            AnalyticsModuleConfig() {
                super(1);
            }

            public final void configure(org.koin.core.module.Module $receiver) {
                Intrinsics.checkNotNullParameter($receiver, "$receiver");

                final class AnalyticsTrackerDefinition extends Lambda<AnalyticsTracker> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AnalyticsTracker> {
                    AnalyticsTrackerDefinition() {
                        super(2);
                    }

                    @Override
                    public final AnalyticsTracker invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
                        Intrinsics.checkNotNullParameter($receiver, "$receiver");
                        Intrinsics.checkNotNullParameter(it, "it");
                        return new AnalyticsTracker(fireBaseAnalytics);
                    }
                }

                AnalyticsTrackerDefinition trackerDefinition = new AnalyticsTrackerDefinition();
                Definitions qualifier = Definitions.INSTANCE;
                Kind kind = Kind.Single;
                // Keyed by the AnalyticsTracker class with no qualifier, so it is resolved by type
                // alone.
                BeanDefinition definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class));
                definition.setDefinition(trackerDefinition);
                definition.setKind(kind);
                $receiver.declareDefinition(definition, new Options(false, false));
            }

            @Override
            public Object invoke(Object input) {
                configure((org.koin.core.module.Module) input);
                return Unit.INSTANCE;
            }
        }

        return org.koin.dsl.ModuleKt.module$default(false, false, new AnalyticsModuleConfig(), 3, null);
    }
}
