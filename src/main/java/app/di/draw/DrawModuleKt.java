package app.di.draw;

public final class DrawModuleKt {

    /**
     * Built once when the class loads, so every caller shares this same module instance.
     */
    private static final m.a.c.i.a drawModule = m.a.d.a.b(false, false, DrawModuleConfig.INSTANCE, 3, null);

    public static final m.a.c.i.a getDrawModule() {
        return drawModule;
    }
}
