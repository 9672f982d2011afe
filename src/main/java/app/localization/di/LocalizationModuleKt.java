/*
 * Builds the Koin module once, when the class initializes, from LocalizationModuleDefinition; the
 * getter returns that same instance on every call.
 */
package app.localization.di;

public final class LocalizationModuleKt {
    private static final org.koin.core.module.Module localizationModule = org.koin.dsl.ModuleKt.module$default(false, false, LocalizationModuleDefinition.INSTANCE, 3, null);

    public static final org.koin.core.module.Module getLocalizationModule() {
        return localizationModule;
    }
}
