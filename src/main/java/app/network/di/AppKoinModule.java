package app.network.di;

public final class AppKoinModule {

    private static final m.a.c.i.a module;

    public static final m.a.c.i.a getModule() {
        return module;
    }

    static {
        // The module is built once when the class loads, using the configurator's definitions.
        m.a.c.i.a created = m.a.d.a.b(false, false,
                ModuleConfigurator.INSTANCE, 3, null);
        module = created;
    }
}
