// Stand-in for Koin 2.0 (not served): shrunk org.koin.core.KoinApplication, the base of the published one.
package m.a.c;

import java.util.List;

public abstract class b {
    /** modules(list) */
    public abstract b h(List<? extends m.a.c.i.a> modules);
}
