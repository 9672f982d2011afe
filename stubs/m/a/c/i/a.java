// Stand-in for Koin 2.0 (not served): shrunk org.koin.core.module.Module, the base that holds a module's definitions.
package m.a.c.i;

import java.util.ArrayList;
import java.util.List;

public class a {
    public final boolean createdAtStart;
    public final boolean override;
    public final List<m.a.c.e.b<?>> definitions = new ArrayList<>();

    public a(boolean createdAtStart, boolean override) {
        this.createdAtStart = createdAtStart;
        this.override = override;
    }

    /** declareDefinition: the module's own flags add to the definition's options */
    public final void a(m.a.c.e.b<?> definition, m.a.c.e.e_2 options) {
        definition.options = new m.a.c.e.e_2(options.isCreatedAtStart || createdAtStart, options.override || override);
        definitions.add(definition);
    }
}
