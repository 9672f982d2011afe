/*
 * Koin module body. invoke receives the Module, casts it and passes it to defineDependencies,
 * which registers AppPreferences with LocaleProviderFactory as its builder. That factory resolves
 * a Context from the requesting scope, takes its default preferences through PreferencesKt and
 * wraps them in a new AppPreferences. The definition's kind is Factory, so Koin runs the builder
 * on each resolution rather than caching one instance.
 */
package app.localization.di;

import android.content.Context;

import app.settings.AppPreferences;
import app.settings.PreferencesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

final class LocalizationModuleDefinition extends Lambda implements Function1 {
    public static final LocalizationModuleDefinition INSTANCE = new LocalizationModuleDefinition();

    LocalizationModuleDefinition() {
        // Arity 1 matches Function1's single module argument.
        super(1);
    }

    static final class LocaleProviderFactory extends Lambda<AppPreferences> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AppPreferences> {
        public static final LocaleProviderFactory INSTANCE = new LocaleProviderFactory();

        LocaleProviderFactory() {
            // Arity 2 matches the scope and parameters that Function2 receives.
            super(2);
        }

        @Override
        public final AppPreferences invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
            // A Context must be resolvable from this scope, or the lookup fails when
            // AppPreferences is requested.
            return new AppPreferences(PreferencesKt.getDefaultPrefs((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
        }
    }

    @Override
    public Object invoke(Object obj) {
        defineDependencies((org.koin.core.module.Module) obj);
        // Returns Unit because the Kotlin function type expects a value, even though the work here
        // is a side effect on the module.
        return Unit.INSTANCE;
    }

    // Registers AppPreferences in the module as a factory definition.
    public final void defineDependencies(org.koin.core.module.Module module) {
        LocaleProviderFactory localeProviderFactory = LocaleProviderFactory.INSTANCE;
        Definitions definitions = Definitions.INSTANCE;
        Kind kind = Kind.Factory;
        BeanDefinition definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AppPreferences.class));
        definition.setDefinition(localeProviderFactory);
        definition.setKind(kind);
        module.declareDefinition(definition, new Options(false, false, 1, null));
    }
}
