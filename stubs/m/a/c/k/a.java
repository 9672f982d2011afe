// Stand-in for Koin 2.0 (not served): shrunk org.koin.core.qualifier.Qualifier, the base of the published one.
package m.a.c.k;

public interface a {
}
