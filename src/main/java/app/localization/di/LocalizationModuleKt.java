package app.localization.di;

public final class LocalizationModuleKt {
    /**
     * Built once at class load; every caller gets the same module.
     */
    private static final m.a.c.i.a localizationModule = m.a.d.a.b(false, false, LocalizationModuleDefinition.INSTANCE, 3, null);

    public static final m.a.c.i.a getLocalizationModule() {
        return localizationModule;
    }
}
