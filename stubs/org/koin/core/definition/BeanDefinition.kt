// Stand-in for Koin 2.0 (not served): org.koin.core.definition — BeanDefinition, Definition, Kind, Options, Definitions.
package org.koin.core.definition

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

typealias Definition<T> = Scope.(DefinitionParameters) -> T

/**
 * This stub has only Single and Factory, while Koin 2.0 also has Scoped.
 */
enum class Kind { Single, Factory }

class BeanDefinition<T>(val qualifier: Qualifier?, val scopeName: Qualifier?, val primaryType: KClass<*>) {
    /** called with the resolving Scope and the DefinitionParameters */
    var definition: Definition<T>? = null
    var kind: Kind? = null
    var options = Options(false, false)
    var isViewModel = false

    override fun toString() = "[$kind: '$primaryType'" + (if (qualifier == null) "" else " qualifier '$qualifier'") + "]"
}

class Options(val isCreatedAtStart: Boolean, val override: Boolean) {
    /** Kotlin's default-arguments constructor, as the Java callers name it. */
    constructor(isCreatedAtStart: Boolean, override: Boolean, mask: Int, marker: Any?) :
        this((mask and 1) == 0 && isCreatedAtStart, (mask and 2) == 0 && override)
}

/** Koin 2.0's definition helpers; the callers inlined them, so only the objects remain. */
object Definitions

object DefinitionFactory
