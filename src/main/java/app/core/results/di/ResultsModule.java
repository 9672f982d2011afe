package app.core.results.di;

public final class ResultsModule {

    /**
     * Built once when the class loads, so every caller shares this same module instance.
     */
    private static final m.a.c.i.a drawModule = m.a.d.a.b(false, false, DrawModuleConfig.INSTANCE, 3, null);

    public static final m.a.c.i.a getModule() {
        return drawModule;
    }
}
