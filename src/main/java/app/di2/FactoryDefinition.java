package app.di2;

import app.binding.StringResources;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import m.a.a.b.b.b;

/**
 * Builds the shared StringResources from whatever b.a resolves out of the scope it is given.
 */
final class FactoryDefinition extends Lambda<StringResources> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, StringResources> {
    public static final FactoryDefinition instance = new FactoryDefinition();

    FactoryDefinition() {
        super(2);
    }

    @Override
    public final StringResources invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        return new StringResources(b.a($receiver));
    }
}
