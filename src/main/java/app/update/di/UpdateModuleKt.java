package app.update.di;

public final class UpdateModuleKt {
    /**
     * Built once when the class loads, and shared by every caller.
     */
    private static final m.a.c.i.a module = m.a.d.a.b(false, false, UpdateModuleBuilder.INSTANCE, 3, null);

    public static final m.a.c.i.a getModule() {
        return module;
    }
}
