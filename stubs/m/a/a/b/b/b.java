// Stand-in for Koin 2.0 (not served): shrunk org.koin.android.ext.koin.ModuleExtKt (Scope.androidContext()).
package m.a.a.b.b;

import android.content.Context;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.scope.Scope;

public final class b {
    private b() {
    }

    /** Scope.androidContext() */
    public static Context a(Scope scope) {
        return KoinExtKt.androidContext(scope);
    }
}
