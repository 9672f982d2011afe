/*
 * Builds one Koin module in the static initializer, with ModuleConfigurator as its definition
 * block, and getModule exposes it. The block adds nothing, so the module declares no definitions.
 */
package app.network.di;

public final class AppKoinModule {

    private static final org.koin.core.module.Module module;

    public static final org.koin.core.module.Module getModule() {
        return module;
    }

    static {
        org.koin.core.module.Module created = org.koin.dsl.ModuleKt.module$default(false, false,
                ModuleConfigurator.INSTANCE, 3, null);
        module = created;
    }
}
