// Stand-in for Koin 2.0 (not served): shrunk org.koin.core.definition.Options, the base of the published one.
package m.a.c.e;

public class e_2 {
    public final boolean isCreatedAtStart;
    public final boolean override;

    public e_2(boolean isCreatedAtStart, boolean override) {
        this.isCreatedAtStart = isCreatedAtStart;
        this.override = override;
    }

    /** Kotlin's default-arguments constructor: a set bit in mask takes that argument's default, false. */
    public e_2(boolean isCreatedAtStart, boolean override, int mask, Object marker) {
        this((mask & 1) == 0 && isCreatedAtStart, (mask & 2) == 0 && override);
    }
}
