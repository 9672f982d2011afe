// Stand-in for Koin 2.0 (not served): shrunk org.koin.core.definition.Kind.
package m.a.c.e;

public enum d_2 {
    Single, Factory
}
