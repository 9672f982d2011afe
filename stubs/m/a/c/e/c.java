// Stand-in for Koin 2.0 (not served): shrunk org.koin.core.definition.Definitions, whose helpers the callers inlined.
package m.a.c.e;

public class c {
    /** INSTANCE */
    public static final c a = new c();
}
