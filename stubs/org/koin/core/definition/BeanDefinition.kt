// Stand-in for Koin 2.0 (not served): org.koin.core.definition — BeanDefinition, Definition, Kind, Options, Definitions.
package org.koin.core.definition

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

typealias Definition<T> = Scope.(DefinitionParameters) -> T

enum class Kind { Single, Factory }

class BeanDefinition<T>(qualifier: Qualifier?, scopeName: Qualifier?, primaryType: KClass<*>) :
    m.a.c.e.b<T>(qualifier, scopeName, primaryType) {
    fun setDefinition(definition: Definition<T>) {
        this.definition = definition
    }

    fun setKind(kind: Kind) {
        this.kind = kind
    }
}

class Options(isCreatedAtStart: Boolean, override: Boolean) : m.a.c.e.e_2(isCreatedAtStart, override) {
    /** Kotlin's default-arguments constructor, as the Java callers name it. */
    constructor(isCreatedAtStart: Boolean, override: Boolean, mask: Int, marker: Any?) :
        this((mask and 1) == 0 && isCreatedAtStart, (mask and 2) == 0 && override)
}

/** Koin 2.0's definition helpers; the callers inlined them, so only the objects remain. */
object Definitions : m.a.c.e.c()

object DefinitionFactory : m.a.c.e.c()
