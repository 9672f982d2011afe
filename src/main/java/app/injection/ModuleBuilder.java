package app.injection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import m.a.c.e.b;
import m.a.c.e.c;
import m.a.c.e.d_2;
import m.a.c.e.e_2;

import app.rating.RateAppDialog;
import app.rating.RatingManager;

/**
 * Registers the rating bindings; the module builder runs it once with the module as receiver.
 */
final class ModuleBuilder extends Lambda implements Function1 {
    public static final ModuleBuilder INSTANCE = new ModuleBuilder();

    ModuleBuilder() {
        super(1);
    }

    public final void configure(m.a.c.i.a module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");
        CacheDefinition cacheDefinition = CacheDefinition.INSTANCE;
        c managerDefinitionFactory = c.a;
        d_2 managerKind = d_2.Factory;
        // Bound by class only, with no qualifier, so a second binding for RatingManager would
        // clash with this one.
        b managerBean = new b<>(null, null, Reflection.getOrCreateKotlinClass(RatingManager.class));
        managerBean.n(cacheDefinition);
        managerBean.o(managerKind);
        // Factory kind: each lookup builds a new RatingManager rather than reusing one.
        module.a(managerBean, new e_2(false, false, 1, null));
        UpdateManagerDefinition dialogDefinition = UpdateManagerDefinition.INSTANCE;
        c dialogDefinitionFactory = c.a;
        d_2 dialogKind = d_2.Factory;
        // RateAppDialog resolves RatingManager itself, so the binding above must stay in a loaded
        // module.
        b dialogBean = new b<>(null, null, Reflection.getOrCreateKotlinClass(RateAppDialog.class));
        dialogBean.n(dialogDefinition);
        dialogBean.o(dialogKind);
        module.a(dialogBean, new e_2(false, false, 1, null));
    }

    @Override
    public Object invoke(Object obj) {
        configure((m.a.c.i.a) obj);
        return Unit.INSTANCE;
    }
}
