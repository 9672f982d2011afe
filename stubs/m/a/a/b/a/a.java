// Stand-in for Koin 2.0 (not served): shrunk org.koin.android.ext.android.ComponentCallbackExtKt (getKoin).
package m.a.a.b.a;

import android.content.ComponentCallbacks;
import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class a {
    private a() {
    }

    /** ComponentCallbacks.getKoin() */
    public static m.a.c.a a(ComponentCallbacks callbacks) {
        return ComponentCallbackExtKt.getKoin(callbacks);
    }
}
