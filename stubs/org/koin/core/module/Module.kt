// Stand-in for Koin 2.0 (not served): org.koin.core.module.Module, with the single/factory DSL.
package org.koin.core.module

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class Module(val createdAtStart: Boolean, val override: Boolean) {
    val definitions: MutableList<BeanDefinition<*>> = ArrayList()

    /** The module's own flags add to the definition's options. */
    fun <T> declareDefinition(definition: BeanDefinition<T>, options: Options) {
        definition.options = Options(options.isCreatedAtStart || createdAtStart, options.override || override)
        definitions.add(definition)
    }

    inline fun <reified T> single(
        qualifier: Qualifier? = null, createdAtStart: Boolean = false, override: Boolean = false,
        noinline definition: Definition<T>
    ): BeanDefinition<T> = declare(T::class, qualifier, Kind.Single, definition, Options(createdAtStart, override))

    inline fun <reified T> factory(
        qualifier: Qualifier? = null, override: Boolean = false, noinline definition: Definition<T>
    ): BeanDefinition<T> = declare(T::class, qualifier, Kind.Factory, definition, Options(false, override))

    fun <T> declare(clazz: KClass<*>, qualifier: Qualifier?, kind: Kind, definition: Definition<T>, options: Options) =
        BeanDefinition<T>(qualifier, null, clazz).also {
            it.definition = definition
            it.kind = kind
            declareDefinition(it, options)
        }
}
