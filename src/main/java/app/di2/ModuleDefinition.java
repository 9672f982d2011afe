/*
 * Supplies the body of the Koin module held by AppModule: module() calls invoke with the module
 * being built, invoke casts it and forwards to defineModule, and defineModule registers
 * StringResources with FactoryDefinition as its builder.
 */
package app.di2;

import app.binding.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

final class ModuleDefinition extends Lambda implements Function1 {
    public static final ModuleDefinition instance = new ModuleDefinition();

    ModuleDefinition() {
        super(1);
    }

    public final void defineModule(org.koin.core.module.Module $receiver) {
        FactoryDefinition factory = FactoryDefinition.instance;
        Definitions definitions = Definitions.INSTANCE;
        // Single kind means Koin builds one StringResources on first request and hands that same
        // instance to every later lookup.
        Kind kind = Kind.Single;
        // declares StringResources as a single definition
        BeanDefinition definition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(StringResources.class));
        definition.setDefinition(factory);
        definition.setKind(kind);
        $receiver.declareDefinition(definition, new Options(false, false));
    }

    @Override
    public Object invoke(Object value) {
        this.defineModule((org.koin.core.module.Module) value);
        return Unit.INSTANCE;
    }
}
