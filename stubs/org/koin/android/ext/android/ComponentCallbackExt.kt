// Stand-in for Koin 2.0 (not served): org.koin.android.ext.android — getKoin, get and inject on ComponentCallbacks.
package org.koin.android.ext.android

import android.content.ComponentCallbacks
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

fun ComponentCallbacks.getKoin(): Koin = (this as? KoinComponent)?.getKoin() ?: GlobalContext.get().koin

inline fun <reified T : Any> ComponentCallbacks.get(qualifier: Qualifier? = null, noinline parameters: ParametersDefinition? = null): T =
    getKoin().rootScope.get(qualifier, parameters)

inline fun <reified T : Any> ComponentCallbacks.inject(qualifier: Qualifier? = null, noinline parameters: ParametersDefinition? = null) =
    lazy { get<T>(qualifier, parameters) }
