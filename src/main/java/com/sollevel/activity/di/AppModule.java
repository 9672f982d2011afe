package com.sollevel.activity.di;

/**
 * Holds the single module built at class load from ModuleConfigurer.
 */
public final class AppModule {
    /**
     * Mask 3 leaves the two leading flags to their defaults; the passed false values are then not
     * used.
     */
    private static final m.a.c.i.a appModule = m.a.d.a.b(false, false, ModuleConfigurer.INSTANCE, 3, null);

    public static final m.a.c.i.a getAppModule() {
        return appModule;
    }
}
