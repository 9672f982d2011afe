package app.di2;

import app.binding.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import m.a.c.e.b;
import m.a.c.e.c;
import m.a.c.e.d_2;
import m.a.c.e.e_2;

/**
 * The module body as a function object, run once against the module being built.
 */
final class ModuleDefinition extends Lambda implements Function1 {
    public static final ModuleDefinition instance = new ModuleDefinition();

    ModuleDefinition() {
        super(1);
    }

    /**
     * Registers StringResources as a single definition, so every lookup shares one instance built
     * by FactoryDefinition.
     */
    public final void defineModule(m.a.c.i.a $receiver) {
        FactoryDefinition factory = FactoryDefinition.instance;
        c definitions = c.a;
        d_2 kind = d_2.Single;
        // declares StringResources as a single definition
        b definition = new b<>(null, null, Reflection.getOrCreateKotlinClass(StringResources.class));
        definition.n(factory);
        definition.o(kind);
        $receiver.a(definition, new e_2(false, false));
    }

    @Override
    public Object invoke(Object value) {
        // The argument is always the module under construction.
        this.defineModule((m.a.c.i.a) value);
        return Unit.INSTANCE;
    }
}
