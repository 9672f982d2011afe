// Stand-in for Koin 2.0 (not served): shrunk org.koin.core.context.ContextFunctionsKt (startKoin).
package m.a.c.d;

import kotlin.jvm.functions.Function1;
import org.koin.core.context.ContextFunctionsKt;

public final class b {
    private b() {
    }

    /** startKoin(appDeclaration) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static m.a.c.b a(Function1 appDeclaration) {
        return ContextFunctionsKt.startKoin(appDeclaration);
    }
}
