// Stand-in for Koin 2.0 (not served): shrunk org.koin.core.parameter.DefinitionParameters, the base of the published one.
package m.a.c.j;

import java.util.Arrays;

public abstract class a {
    protected final Object[] values;

    protected a(Object[] values) {
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    protected final <T> T elementAt(int i) {
        if (i >= values.length) {
            throw new IllegalStateException("Can't get parameter value #" + i + " from " + this);
        }
        return (T) values[i];
    }

    /** component1 */
    public final <T> T a() {
        return elementAt(0);
    }

    /** component2 */
    public final <T> T b() {
        return elementAt(1);
    }

    @Override
    public String toString() {
        return "DefinitionParameters" + Arrays.toString(values);
    }
}
