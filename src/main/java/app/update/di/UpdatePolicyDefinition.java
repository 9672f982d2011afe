/*
 * Koin factory function that builds an UpdatePolicy from AppPreferences and AppRemoteConfig
 * resolved in the calling scope. UpdateModuleBuilder registers its INSTANCE for UpdatePolicy.
 */
package app.update.di;

import app.config.AppRemoteConfig;
import app.settings.AppPreferences;
import app.update.UpdatePolicy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class UpdatePolicyDefinition extends Lambda<UpdatePolicy> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, UpdatePolicy> {
    public static final UpdatePolicyDefinition INSTANCE = new UpdatePolicyDefinition();

    UpdatePolicyDefinition() {
        super(2);
    }

    @Override
    public final UpdatePolicy invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The Context that UpdateChecker passes as a parameter is not read here. Only the two
        // scope lookups feed the policy, so both types must be declared in the graph.
        return new UpdatePolicy((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (AppRemoteConfig) scope.get(Reflection.getOrCreateKotlinClass(AppRemoteConfig.class), null, null));
    }
}
