package app.di2;

import app.binding.StringResources;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Builds the shared StringResources from whatever androidContext resolves out of the scope it is given.
 */
final class FactoryDefinition extends Lambda<StringResources> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, StringResources> {
    public static final FactoryDefinition instance = new FactoryDefinition();

    FactoryDefinition() {
        super(2);
    }

    @Override
    public final StringResources invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        return new StringResources(ModuleExtKt.androidContext($receiver));
    }
}
