// Stand-in for Koin 2.0 (not served): org.koin.android.ext.koin.KoinExtKt — androidContext and androidLogger on a KoinApplication.
package org.koin.android.ext.koin

import android.app.Application
import android.content.Context
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.dsl.module

fun KoinApplication.androidContext(androidContext: Context): KoinApplication {
    if (androidContext is Application) koin.loadModules(listOf(module { single<Application> { androidContext } }))
    koin.loadModules(listOf(module { single<Context> { androidContext } }))
    // Koin logs an INFO line declaring the Android Context, while the stub only loads the
    // definitions.
    return this
}

fun KoinApplication.androidLogger(level: Level = Level.INFO): KoinApplication {
    // Koin installs an AndroidLogger at this level; the stub only sets the level that its own
    // log() checks.
    koin.level = level
    return this
}

/**
 * Kotlin's default-arguments form, as the Java callers name it: a set bit 1 in mask takes the default level.
 * (The marker is typed Nothing? so that it does not clash with the synthetic one kotlinc makes, which Java can't see.)
 */
fun KoinApplication.`androidLogger$default`(level: Level?, mask: Int, marker: Nothing?): KoinApplication =
    androidLogger(if (mask and 1 != 0) Level.INFO else level!!)
