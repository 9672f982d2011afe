// Stand-in for Koin 2.0 (not served): org.koin.core.scope.Scope — resolves definitions from its Koin.
package org.koin.core.scope

import org.koin.core.Koin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class Scope(private val koin: Koin) {
    inline fun <reified T> get(qualifier: Qualifier? = null, noinline parameters: ParametersDefinition? = null): T =
        get(T::class, qualifier, parameters)

    /**
     * Hands resolution straight to the Koin; Koin 2.0's Scope also times the lookup and logs it
     * when the logger is at DEBUG.
     */
    fun <T> get(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): T =
        koin.resolve(this, clazz, qualifier, parameters)
}
