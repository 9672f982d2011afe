/*
 * Koin factory function that builds a RatingManager. ModuleBuilder installs its single INSTANCE as
 * the definition for RatingManager, so each lookup of that type runs invoke and gets a new
 * manager.
 */
package app.injection;

import app.config.AppRemoteConfig;
import app.rating.RatingManager;
import app.settings.AppPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class CacheDefinition extends Lambda<RatingManager> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RatingManager> {
    public static final CacheDefinition INSTANCE = new CacheDefinition();

    CacheDefinition() {
        super(2);
    }

    @Override
    public final RatingManager invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Both dependencies are fetched from the calling scope with no qualifier or parameters, so
        // AppPreferences and AppRemoteConfig must already be declared in the Koin graph. The
        // definition parameters are never read.
        return new RatingManager((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (AppRemoteConfig) scope.get(Reflection.getOrCreateKotlinClass(AppRemoteConfig.class), null, null));
    }
}
