// Stand-in for Koin 2.0 (not served): shrunk org.koin.dsl.ModuleKt (module$default).
package m.a.d;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class a {
    private a() {
    }

    /** module$default(createdAtStart, override, moduleDeclaration, mask, marker) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Module b(boolean createdAtStart, boolean override, Function1 moduleDeclaration, int mask, Object marker) {
        return ModuleKt.module$default(createdAtStart, override, moduleDeclaration, mask, marker);
    }
}
