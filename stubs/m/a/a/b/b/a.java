// Stand-in for Koin 2.0 (not served): shrunk org.koin.android.ext.koin.KoinExtKt (androidContext, androidLogger).
package m.a.a.b.b;

import android.content.Context;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;

public final class a {
    private a() {
    }

    /** KoinApplication.androidContext(context) */
    public static m.a.c.b a(m.a.c.b application, Context androidContext) {
        return KoinExtKt.androidContext((KoinApplication) application, androidContext);
    }

    /** KoinApplication.androidLogger$default(level, mask, marker): bit 1 of mask takes the default level */
    public static m.a.c.b c(m.a.c.b application, Level level, int mask, Object marker) {
        return KoinExtKt.androidLogger((KoinApplication) application, (mask & 1) != 0 ? Level.INFO : level);
    }
}
