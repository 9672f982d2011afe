/*
 * Holds the Koin module built once at class load by running ModuleBuilder over it; getModule hands
 * out that same instance.
 */
package app.injection;

public final class DataModuleKt {
    private static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module$default(false, false, ModuleBuilder.INSTANCE, 3, null);

    public static final org.koin.core.module.Module getModule() {
        return module;
    }
}
