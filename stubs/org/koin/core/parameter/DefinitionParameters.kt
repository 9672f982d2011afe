// Stand-in for Koin 2.0 (not served): org.koin.core.parameter — DefinitionParameters and parametersOf.
package org.koin.core.parameter

typealias ParametersDefinition = () -> DefinitionParameters

class DefinitionParameters(vararg values: Any?) : m.a.c.j.a(values) {
    operator fun <T> component1(): T = a()
    operator fun <T> component2(): T = b()
}

fun parametersOf(vararg values: Any?) = DefinitionParameters(*values)
