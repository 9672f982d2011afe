package app.update.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import m.a.c.e.b;
import m.a.c.e.c;
import m.a.c.e.d_2;
import m.a.c.e.e_2;

import app.update.UpdateChecker;
import app.update.UpdatePolicy;

/**
 * Registers the update bindings. UpdateChecker resolves UpdatePolicy lazily, so both must be in
 * loaded modules.
 */
final class UpdateModuleBuilder extends Lambda implements Function1 {
    public static final UpdateModuleBuilder INSTANCE = new UpdateModuleBuilder();

    UpdateModuleBuilder() {
        super(1);
    }

    public final void configure(m.a.c.i.a module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");
        UpdatePolicyDefinition policyDefinition = UpdatePolicyDefinition.INSTANCE;
        c policyDefinitionFactory = c.a;
        d_2 policyKind = d_2.Factory;
        // Bound by class only, with no qualifier. Factory kind, so each lookup gives a fresh
        // policy over the same preferences.
        b policyBean = new b<>(null, null, Reflection.getOrCreateKotlinClass(UpdatePolicy.class));
        policyBean.n(policyDefinition);
        policyBean.o(policyKind);
        module.a(policyBean, new e_2(false, false, 1, null));
        UpdateCheckerDefinition checkerDefinition = UpdateCheckerDefinition.INSTANCE;
        c checkerDefinitionFactory = c.a;
        d_2 checkerKind = d_2.Factory;
        // Factory kind: every lookup builds a new checker, which needs a Context parameter.
        b checkerBean = new b<>(null, null, Reflection.getOrCreateKotlinClass(UpdateChecker.class));
        checkerBean.n(checkerDefinition);
        checkerBean.o(checkerKind);
        module.a(checkerBean, new e_2(false, false, 1, null));
    }

    @Override
    public Object invoke(Object obj) {
        configure((m.a.c.i.a) obj);
        return Unit.INSTANCE;
    }
}
