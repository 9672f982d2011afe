/*
 * Koin factory function that builds a RateAppDialog from a Context supplied by the caller and a
 * RatingManager resolved from the same scope. ModuleBuilder registers its INSTANCE for
 * RateAppDialog.
 */
package app.injection;

import android.content.Context;

import app.rating.RateAppDialog;
import app.rating.RatingManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class UpdateManagerDefinition extends Lambda<RateAppDialog> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RateAppDialog> {
    public static final UpdateManagerDefinition INSTANCE = new UpdateManagerDefinition();

    UpdateManagerDefinition() {
        super(2);
    }

    @Override
    public final RateAppDialog invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The first definition parameter is cast to Context, so a lookup that passes another type
        // there fails with a ClassCastException before the dialog is built.
        Object context = parameters.component1();
        // The RatingManager lookup goes back through Koin, which runs CacheDefinition as a factory
        // and so yields a fresh manager for each dialog.
        return new RateAppDialog((Context) context, (RatingManager) scope.get(Reflection.getOrCreateKotlinClass(RatingManager.class), null, null));
    }
}
