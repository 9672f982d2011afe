package app.injection;

public final class DataModuleKt {
    /**
     * Built once when the class loads; every caller of getModule shares this one module.
     */
    private static final m.a.c.i.a module = m.a.d.a.b(false, false, ModuleBuilder.INSTANCE, 3, null);

    public static final m.a.c.i.a getModule() {
        return module;
    }
}
