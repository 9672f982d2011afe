// Stand-in for Koin 2.0 (not served): shrunk org.koin.core.Koin, the base of the published Koin.
package m.a.c;

public abstract class a {
    /** getRootScope */
    public abstract org.koin.core.scope.Scope c();
}
