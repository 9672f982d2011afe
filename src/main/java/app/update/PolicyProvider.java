/*
 * Deferred lookup of an UpdatePolicy. UpdateChecker wraps it in a Kotlin lazy, so the scope,
 * qualifier and parameter supplier are kept until the first read.
 */
package app.update;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PolicyProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.functions.Function0 parameters;
    final org.koin.core.qualifier.Qualifier qualifier;
    final org.koin.core.scope.Scope scope;

    public PolicyProvider(org.koin.core.scope.Scope scope, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // The parameter supplier is passed on unevaluated; Koin calls it only when it runs the
        // UpdatePolicy definition.
        return this.scope.get(Reflection.getOrCreateKotlinClass(UpdatePolicy.class), this.qualifier, this.parameters);
    }
}
