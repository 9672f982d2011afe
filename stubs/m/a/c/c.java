// Stand-in for Koin 2.0 (not served): shrunk org.koin.core.KoinComponent, the base of the published one.
package m.a.c;

import org.koin.core.context.GlobalContext;

public interface c {
    /** getKoin */
    m.a.c.a a();

    /** KoinComponent.DefaultImpls */
    final class a {
        private a() {
        }

        /** getKoin: the started global container */
        public static m.a.c.a a(c component) {
            return GlobalContext.INSTANCE.get().getKoin();
        }
    }
}
