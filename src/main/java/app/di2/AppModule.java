package app.di2;

/**
 * initializes and provides access to koin module
 */
public final class AppModule {
    /**
     * The two false flags and the mask 3 fall back to the default arguments of the module builder.
     */
    private static final org.koin.core.module.Module appModule = org.koin.dsl.ModuleKt.module$default(false, false, ModuleDefinition.instance, 3, null);

    public static final org.koin.core.module.Module getAppModule() {
        return appModule;
    }
}
