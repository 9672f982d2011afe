// Stand-in for Koin 2.0 (not served): org.koin.android.ext.koin.ModuleExtKt — androidContext() on a Scope.
package org.koin.android.ext.koin

import android.content.Context
import org.koin.core.scope.Scope

fun Scope.androidContext(): Context = try {
    get()
} catch (e: Exception) {
    // Koin throws MissingAndroidContextException here, while the stub throws
    // IllegalStateException.
    throw IllegalStateException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.", e)
}
