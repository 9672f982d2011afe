// Stand-in for Koin 2.0 (not served): shrunk org.koin.core.definition.BeanDefinition, the base that holds a definition.
package m.a.c.e;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import org.koin.core.definition.Kind;

public class b<T> {
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final org.koin.core.qualifier.Qualifier scopeName;
    public final KClass<?> primaryType;
    /** called with the resolving Scope and the DefinitionParameters */
    public Function2<?, ?, ? extends T> definition;
    public Kind kind;
    public e_2 options = new e_2(false, false);
    public boolean isViewModel;

    public b(org.koin.core.qualifier.Qualifier qualifier, org.koin.core.qualifier.Qualifier scopeName, KClass<?> primaryType) {
        this.qualifier = qualifier;
        this.scopeName = scopeName;
        this.primaryType = primaryType;
    }

    /** setDefinition */
    public final void n(Function2<? super org.koin.core.scope.Scope, ? super org.koin.core.parameter.DefinitionParameters, ? extends T> definition) {
        this.definition = definition;
    }

    /** setKind */
    public final void o(d_2 kind) {
        this.kind = Kind.valueOf(kind.name());
    }

    @Override
    public String toString() {
        return "[" + kind + ": '" + primaryType + "'" + (qualifier == null ? "" : " qualifier '" + qualifier + "'") + "]";
    }
}
