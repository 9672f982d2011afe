// Stand-in for Koin 2.0 (not served): shrunk org.koin.core.parameter.DefinitionParametersKt (parametersOf).
package m.a.c.j;

import org.koin.core.parameter.DefinitionParametersKt;

public final class b {
    private b() {
    }

    /** parametersOf */
    public static m.a.c.j.a b(Object... values) {
        return DefinitionParametersKt.parametersOf(values);
    }
}
