/*
 * Koin factory function that builds an UpdateChecker from the Context passed as the first
 * definition parameter. UpdateModuleBuilder registers its INSTANCE for UpdateChecker.
 */
package app.update.di;

import android.content.Context;

import app.update.UpdateChecker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UpdateCheckerDefinition extends Lambda<UpdateChecker> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, UpdateChecker> {
    public static final UpdateCheckerDefinition INSTANCE = new UpdateCheckerDefinition();

    UpdateCheckerDefinition() {
        super(2);
    }

    @Override
    public final UpdateChecker invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Callers must supply a Context first when requesting an UpdateChecker; a value of another
        // type makes the cast fail.
        Object context = parameters.component1();
        return new UpdateChecker((Context) context);
    }
}
