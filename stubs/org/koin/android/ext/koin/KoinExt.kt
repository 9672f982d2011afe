// Stand-in for Koin 2.0 (not served): org.koin.android.ext.koin — androidContext (both forms) and androidLogger.
package org.koin.android.ext.koin

import android.app.Application
import android.content.Context
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.scope.Scope
import org.koin.dsl.module

fun KoinApplication.androidContext(androidContext: Context): KoinApplication {
    if (androidContext is Application) koin.loadModules(listOf(module { single<Application> { androidContext } }))
    koin.loadModules(listOf(module { single<Context> { androidContext } }))
    return this
}

fun KoinApplication.androidLogger(level: Level = Level.INFO): KoinApplication {
    koin.level = level
    return this
}

fun Scope.androidContext(): Context = try {
    get()
} catch (e: Exception) {
    throw IllegalStateException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.", e)
}
