/*
 * Module-configuring function passed to Koin's module builder by UpdateModuleKt. invoke casts its
 * argument to a Module and calls configure, which declares factory definitions for UpdatePolicy
 * and UpdateChecker. Each UpdateChecker later asks the root scope for an UpdatePolicy, so both
 * entries must be in the loaded graph for a checker to work.
 */
package app.update.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import app.update.UpdateChecker;
import app.update.UpdatePolicy;

final class UpdateModuleBuilder extends Lambda implements Function1 {
    public static final UpdateModuleBuilder INSTANCE = new UpdateModuleBuilder();

    UpdateModuleBuilder() {
        super(1);
    }

    public final void configure(org.koin.core.module.Module module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");
        UpdatePolicyDefinition policyDefinition = UpdatePolicyDefinition.INSTANCE;
        Definitions policyDefinitionFactory = Definitions.INSTANCE;
        // Factory kind gives each lookup a new UpdatePolicy. State shared between policies lives
        // in AppPreferences, not in the policy object.
        Kind policyKind = Kind.Factory;
        BeanDefinition policyBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(UpdatePolicy.class));
        policyBean.setDefinition(policyDefinition);
        policyBean.setKind(policyKind);
        module.declareDefinition(policyBean, new Options(false, false, 1, null));
        UpdateCheckerDefinition checkerDefinition = UpdateCheckerDefinition.INSTANCE;
        Definitions checkerDefinitionFactory = Definitions.INSTANCE;
        Kind checkerKind = Kind.Factory;
        // Unqualified binding for UpdateChecker, whose definition reads a Context from the first
        // definition parameter.
        BeanDefinition checkerBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(UpdateChecker.class));
        checkerBean.setDefinition(checkerDefinition);
        checkerBean.setKind(checkerKind);
        module.declareDefinition(checkerBean, new Options(false, false, 1, null));
    }

    @Override
    public Object invoke(Object obj) {
        configure((org.koin.core.module.Module) obj);
        return Unit.INSTANCE;
    }
}
