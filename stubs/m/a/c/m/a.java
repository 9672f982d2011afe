// Stand-in for Koin 2.0 (not served): shrunk org.koin.core.scope.Scope, the base of the published one.
package m.a.c.m;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public abstract class a {
    /** get(clazz, qualifier, parameters) */
    public abstract <T> T e(KClass<?> clazz, org.koin.core.qualifier.Qualifier qualifier, Function0<? extends org.koin.core.parameter.DefinitionParameters> parameters);
}
