// Stand-in for Koin 2.0 (not served): org.koin.core.parameter — DefinitionParameters and parametersOf.
package org.koin.core.parameter

typealias ParametersDefinition = () -> DefinitionParameters

class DefinitionParameters(private vararg val values: Any?) {
    @Suppress("UNCHECKED_CAST")
    private fun <T> elementAt(i: Int): T =
        if (i < values.size) values[i] as T else throw IllegalStateException("Can't get parameter value #$i from $this")

    /**
     * Only two destructuring positions here, while Koin 2.0 offers component1 through component5.
     */
    operator fun <T> component1(): T = elementAt(0)
    operator fun <T> component2(): T = elementAt(1)

    override fun toString() = "DefinitionParameters" + values.contentToString()
}

fun parametersOf(vararg values: Any?) = DefinitionParameters(*values)
