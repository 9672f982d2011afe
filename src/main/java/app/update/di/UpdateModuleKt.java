/*
 * Holds the update feature's Koin module, built once at class load from UpdateModuleBuilder;
 * getModule returns that same instance.
 */
package app.update.di;

public final class UpdateModuleKt {
    private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module$default(false, false, UpdateModuleBuilder.INSTANCE, 3, null);

    public static final org.koin.core.module.Module getModule() {
        return module;
    }
}
