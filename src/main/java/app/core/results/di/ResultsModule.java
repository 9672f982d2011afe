/*
 * Provides the draw definitions from DrawModuleConfig as one Koin module that dependency setup
 * fetches through getModule.
 */
package app.core.results.di;

public final class ResultsModule {

    /**
     * Built once when the class loads, so every caller shares this same module instance.
     */
    private static final org.koin.core.module.Module drawModule = org.koin.dsl.ModuleKt.module$default(false, false, DrawModuleConfig.INSTANCE, 3, null);

    public static final org.koin.core.module.Module getModule() {
        return drawModule;
    }
}
