/*
 * Module-configuring function passed to Koin's module builder by DataModuleKt. invoke casts its
 * argument to a Module and calls configure, which declares two factory definitions on it:
 * RatingManager from CacheDefinition and RateAppDialog from UpdateManagerDefinition. The dialog's
 * definition resolves a RatingManager from the scope, so both entries work together when a dialog
 * is requested.
 */
package app.injection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import app.rating.RateAppDialog;
import app.rating.RatingManager;

final class ModuleBuilder extends Lambda implements Function1 {
    public static final ModuleBuilder INSTANCE = new ModuleBuilder();

    ModuleBuilder() {
        super(1);
    }

    public final void configure(org.koin.core.module.Module module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");
        CacheDefinition cacheDefinition = CacheDefinition.INSTANCE;
        Definitions managerDefinitionFactory = Definitions.INSTANCE;
        // Factory kind makes Koin run the definition on every request instead of caching one
        // instance.
        Kind managerKind = Kind.Factory;
        // No qualifier is set, so the binding is found by the RatingManager class with a null
        // qualifier, as the scope.get calls in this package use.
        BeanDefinition managerBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(RatingManager.class));
        managerBean.setDefinition(cacheDefinition);
        managerBean.setKind(managerKind);
        module.declareDefinition(managerBean, new Options(false, false, 1, null));
        UpdateManagerDefinition dialogDefinition = UpdateManagerDefinition.INSTANCE;
        Definitions dialogDefinitionFactory = Definitions.INSTANCE;
        Kind dialogKind = Kind.Factory;
        // Callers asking for a RateAppDialog must pass a Context as the first definition
        // parameter, since UpdateManagerDefinition reads it from there.
        BeanDefinition dialogBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(RateAppDialog.class));
        dialogBean.setDefinition(dialogDefinition);
        dialogBean.setKind(dialogKind);
        module.declareDefinition(dialogBean, new Options(false, false, 1, null));
    }

    @Override
    public Object invoke(Object obj) {
        configure((org.koin.core.module.Module) obj);
        return Unit.INSTANCE;
    }
}
