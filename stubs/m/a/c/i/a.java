// Stand-in for Koin 2.0 (not served): shrunk org.koin.core.module.Module, the base that holds a module's definitions.
package m.a.c.i;

import java.util.ArrayList;
import java.util.List;

public class a {
    public final boolean createdAtStart;
    public final boolean override;
    public final List<org.koin.core.definition.BeanDefinition<?>> definitions = new ArrayList<>();

    public a(boolean createdAtStart, boolean override) {
        this.createdAtStart = createdAtStart;
        this.override = override;
    }

    /** declareDefinition: the module's own flags add to the definition's options */
    public final void a(org.koin.core.definition.BeanDefinition<?> definition, org.koin.core.definition.Options options) {
        definition.setOptions(new org.koin.core.definition.Options(options.isCreatedAtStart() || createdAtStart, options.getOverride() || override));
        definitions.add(definition);
    }
}
