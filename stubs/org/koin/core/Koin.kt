// Stand-in for Koin 2.0 (not served): org.koin.core — the container (Koin), KoinApplication and KoinComponent.
package org.koin.core

import android.util.Log
import org.koin.core.context.GlobalContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Definitions keyed by class and qualifier; a single is created once and kept, a factory on every get. */
class Koin {
    private val definitions = HashMap<Pair<KClass<*>, Qualifier?>, BeanDefinition<*>>()
    private val singles = HashMap<BeanDefinition<*>, Any?>()
    internal var level = Level.NONE
    val rootScope = Scope(this)

    fun loadModules(modules: List<Module>) {
        val loaded = modules.flatMap { it.definitions }
        for (definition in loaded) {
            // Definitions are keyed only by primary type and qualifier, so types added by binding
            // are not found here, unlike Koin, which also indexes them.
            val key = definition.primaryType to definition.qualifier
            // A duplicate key without override fails with IllegalStateException in this stub,
            // where Koin throws DefinitionOverrideException.
            check(definition.options.override || key !in definitions) { "Already existing definition for $definition" }
            definitions[key] = definition
        }
        log(Level.INFO, "loaded ${loaded.size} definitions")
    }

    fun createEagerInstances() = definitions.values.filter { it.options.isCreatedAtStart && it.kind == Kind.Single }
        .forEach { resolve<Any?>(rootScope, it.primaryType, it.qualifier, null) }

    @Suppress("UNCHECKED_CAST")
    internal fun <T> resolve(scope: Scope, clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): T {
        // A missing definition gives IllegalStateException in this stub, where Koin throws
        // NoBeanDefFoundException.
        val definition = definitions[clazz to qualifier] ?: throw IllegalStateException(
            "No definition found for '${clazz.java.name}'" + (qualifier?.let { " qualifier '$it'" } ?: "") +
                ". Check your module definitions.")
        val create = {
            log(Level.DEBUG, "create $definition")
            val params = parameters?.invoke() ?: DefinitionParameters()
            (definition.definition as (Scope, DefinitionParameters) -> Any?).invoke(scope, params)
        }
        return (if (definition.kind == Kind.Single) synchronized(singles) { singles.getOrPut(definition, create) } else create()) as T
    }

    private fun log(at: Level, message: String) {
        if (level != Level.NONE && at >= level) Log.println(if (at == Level.DEBUG) Log.DEBUG else Log.INFO, "[Koin]", message)
    }

    fun close() = synchronized(singles) {
        definitions.clear()
        singles.clear()
    }
}

class KoinApplication private constructor() {
    val koin = Koin()

    fun modules(modules: List<Module>): KoinApplication {
        koin.loadModules(modules)
        return this
    }

    fun close() = koin.close()

    companion object {
        fun create() = KoinApplication()
    }
}

interface KoinComponent {
    fun getKoin(): Koin = GlobalContext.get().koin
}
