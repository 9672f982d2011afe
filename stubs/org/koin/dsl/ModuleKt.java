// Stand-in for Koin 2.0 (not served): org.koin.dsl.ModuleKt as the Java callers name it (module, module$default).
package org.koin.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;

public final class ModuleKt {
    private ModuleKt() {
    }

    public static Module module(boolean createdAtStart, boolean override, Function1<? super Module, Unit> moduleDeclaration) {
        Module module = new Module(createdAtStart, override);
        moduleDeclaration.invoke(module);
        return module;
    }

    /** Kotlin's default-arguments form: a set bit in mask takes that flag's default, false. */
    public static Module module$default(boolean createdAtStart, boolean override,
            Function1<? super Module, Unit> moduleDeclaration, int mask, Object marker) {
        return module((mask & 1) == 0 && createdAtStart, (mask & 2) == 0 && override, moduleDeclaration);
    }
}
